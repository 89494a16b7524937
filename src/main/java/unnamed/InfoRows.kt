package unnamed

import top.meltador.taixu.R
import uihost.Spacing
import uihost.Ui

/** Rows of facts: a feature with its description, an MCP server's status badge. */
object InfoRows {
    /** A feature: a dot in [color], [title] over [description]. */
    @JvmStatic
    fun l(title: String, description: String, color: Long, composer: gr2, changed: Int) {
        val c = composer
        val scheme = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START)) {
            Ui.box(c, uihost.SizeElement(8f, 8f).F(Ui.background(color, 4f))) {}
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(c, title, color = scheme.q, sizeSp = 14f, bold = true)
                Ui.text(c, description, color = scheme.s, sizeSp = 12f)
            }
        }
    }

    /** An MCP server's status as a badge; a server turned off shows 已停用 whatever its status. */
    @JvmStatic
    fun n(status: McpServerStatus, enabled: Boolean, composer: gr2, changed: Int) {
        val scheme = Ui.colors(composer)
        val (label, color) = when {
            !enabled -> R.string.chat_mcp_state_disabled to scheme.s
            status == McpStatus.ONLINE -> R.string.chat_mcp_state_online to scheme.a
            status == McpStatus.OFFLINE -> R.string.chat_mcp_state_offline to scheme.w
            status == McpStatus.CHECKING -> R.string.chat_mcp_state_checking to scheme.s
            else -> R.string.chat_mcp_state_unknown to scheme.s
        }
        Ui.text(composer, ft2.q0(label, composer), color = color, sizeSp = 12f)
    }
}
