package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import top.meltador.taixu.core.model.McpServerConfig

/** The configured MCP servers, held in memory; MessageRepository keeps them in the app's database. */
open class McpServerStore {
    val servers = MutableStateFlow<List<McpServerConfig>>(emptyList())

    /** Adds [config], or replaces the server with its id. */
    open suspend fun save(config: McpServerConfig) {
        servers.update { list -> if (list.any { it.id == config.id }) list.map { if (it.id == config.id) config else it } else list + config }
    }

    open suspend fun delete(id: String) {
        servers.update { list -> list.filterNot { it.id == id } }
    }

    open suspend fun setEnabled(id: String, enabled: Boolean) {
        servers.update { list -> list.map { if (it.id == id) it.copy(enabled = enabled) else it } }
    }
}
