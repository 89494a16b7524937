package unnamed

import android.content.Context
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpTransportType
import uihost.Controls
import uihost.Ui
import uihost.TextLook

/**
 * Content drawn by kind. 17: an MCP server's endpoint in [context]'s app: a stdio server's start
 * command (command and arguments, quoted for the shell) and the names of its variables.
 */
class ConnectionInfoLambda(private val kind: Int, private val config: McpServerConfig, private val context: Context) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val colors = ComposeDefaults.colors(c)
        val shell = ShellHelper()
        val endpoint = if (config.transportType == McpTransportType.STDIO) {
            (listOf(config.command) + config.args).joinToString(" ") { if (PLAIN.matches(it)) it else shell.shellQuote(it) }
        } else ""
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(10f, 8f))) {
            Controls.text(c, endpoint, null, colors.textColor, TextLook.of(ComposeDefaults.typography(c).bodyStyle, Int.MAX_VALUE).copy(monospace = true))
            if (config.env.isNotEmpty()) {
                c.e0(1)
                Controls.text(c, "环境变量：" + config.env.keys.joinToString(", "), null, colors.secondaryText, TextLook.of(ComposeDefaults.typography(c).labelStyle, Int.MAX_VALUE))
                c.r(false)
            }
        }
        return Unit
    }

    private companion object {
        val PLAIN = Regex("[A-Za-z0-9_./=:@%+,-]+")
    }
}
