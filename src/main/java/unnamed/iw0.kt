package unnamed

import top.meltador.taixu.core.model.McpServerConfig
import uihost.Ui

/** An MCP server row's badge content (kind 1): the server's transport. */
class iw0(private val config: McpServerConfig, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 1) { "iw0 kind $kind" }
        val c = composer as gr2
        Ui.text(c, config.transport.name, Ui.padding(6f, 2f), sizeSp = 11f)
        return Unit
    }
}
