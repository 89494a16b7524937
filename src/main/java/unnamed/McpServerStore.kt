package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.core.model.McpServerConfig

/** The configured MCP servers, held in memory until the app's database is joined. */
open class McpServerStore {
    val servers = MutableStateFlow<List<McpServerConfig>>(emptyList())
}
