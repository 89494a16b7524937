package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpToolInfo

/**
 * The MCP settings' view model: the outside MCP servers the user set up ([repository]) and what the
 * MCP manager ([mcpManager]) knows of them. Enabled servers that are not started yet start when it
 * is made.
 */
class McpSettingsViewModel(val mcpManager: ChatService, val repository: McpServerStore) : ViewModel(), CoroutineScopeHolder {
    val servers: StateFlow<List<McpServerConfig>> get() = repository.servers
    val statuses: StateFlow<Map<String, McpStatus>> get() = mcpManager.statuses

    init {
        viewModelScope.launch(Dispatchers.IO) {
            for (server in repository.servers.value) {
                if (server.enabled && mcpManager.activeServers[server.id] == null) start(server)
            }
        }
    }

    // CHECKING while it starts, then ONLINE with its tools or OFFLINE.
    private suspend fun start(server: McpServerConfig) {
        mcpManager.setStatus(server.id, McpStatus.CHECKING)
        ServerHealthChecker(mcpManager, server).start()
    }

    /** Adds [config] or saves it over the server with its id; an enabled one (re)starts with it. */
    fun save(config: McpServerConfig) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.save(config)
            mcpManager.clients.remove(config.id)
            mcpManager.stdioProcesses.stop(config.id)
            mcpManager.activeServers.remove(config.id)
            if (config.enabled) start(config) else mcpManager.setStatus(config.id, McpStatus.UNKNOWN)
        }
    }

    /** Turns [config] on (it starts) or off (it stops). */
    fun setEnabled(config: McpServerConfig, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (enabled) {
                repository.setEnabled(config.id, true)
                start(config.copy(enabled = true))
            } else {
                mcpManager.disable(config.id)
            }
        }
    }

    /** Stops [config] and forgets it. */
    fun delete(config: McpServerConfig) {
        viewModelScope.launch(Dispatchers.IO) {
            mcpManager.disable(config.id)
            repository.delete(config.id)
            mcpManager.statuses.remove(config.id)
        }
    }

    /** Tests every server again (McpServerRefresher's test all). */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) { McpServerRefresher(mcpManager, 1).run() }
    }

    /** The tools [id] listed when it started, or null while it is not started. */
    @Suppress("UNCHECKED_CAST")
    fun tools(id: String): List<McpToolInfo>? = mcpManager.activeServers[id]?.tools as List<McpToolInfo>?

    /** Starts [config] again and gives its tools; a failure throws with its reason. */
    suspend fun probe(config: McpServerConfig): List<*> = withContext(Dispatchers.IO) {
        mcpManager.clients.remove(config.id)
        mcpManager.stdioProcesses.stop(config.id)
        ServerHealthChecker(mcpManager, config).start().getOrThrow()
    }

    companion object {
        private val json = Json { prettyPrint = true }

        /** [config] as MCP clients (Cursor, Claude) write it: {"mcpServers": {name: {command, args, env}}}. */
        fun configJson(config: McpServerConfig): String = json.encodeToString(kotlinx.serialization.json.JsonObject.serializer(), buildJsonObject {
            putJsonObject("mcpServers") {
                putJsonObject(config.name) {
                    put("command", config.command)
                    putJsonArray("args") { config.args.forEach { add(JsonPrimitive(it)) } }
                    if (config.env.isNotEmpty()) putJsonObject("env") { config.env.forEach { (k, v) -> put(k, v) } }
                }
            }
        })
    }
}
