package unnamed

import top.meltador.taixu.core.model.McpServerConfig

/**
 * The enable switch of one MCP server row: turns [server] on or off through the settings' view model
 * ([scope]). Variant 0 serves the built-in servers' rows, 1 the custom ones; both do the same.
 */
class StatusLookup(private val scope: CoroutineScopeHolder, private val server: McpServerConfig, private val variant: Int) : Function1Like {
    override fun invoke(enabled: Any?): Any? {
        (scope as McpSettingsViewModel).setEnabled(server, enabled as Boolean)
        return Unit
    }
}
