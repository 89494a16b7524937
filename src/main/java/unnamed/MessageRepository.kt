package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpTransportType

/**
 * Built by ComponentProvider (case 14): the MCP servers the user set up, kept in the app's database
 * (mcp_servers) through [messageQueryDao]; [servers] is the table as last read. The arguments and
 * variables go into argsCiphertext and envCiphertext as JSON text ([apiTokenStore] does not encrypt yet).
 */
class MessageRepository(
    val messageQueryDao: MessageQueryDao,
    val apiTokenStore: ApiTokenStore,
) : McpServerStore() {
    private val dao get() = messageQueryDao

    private var rows = emptyMap<String, PendingState>()

    init {
        reload()
    }

    @Suppress("UNCHECKED_CAST")
    private fun reload() {
        val read = dao.db.perform(true, false, McpServerQuery(0, null, dao, null)) as List<PendingState>
        rows = read.associateBy { it.id }
        servers.value = read.map(::config)
    }

    private fun write(query: McpServerQuery) {
        dao.db.perform(false, true, query)
        reload()
    }

    override suspend fun save(config: McpServerConfig) {
        val old = rows[config.id]
        write(McpServerQuery(2, null, dao, row(config, old != null && (old.userToggled || old.isEnabled != config.enabled))))
    }

    override suspend fun delete(id: String) = write(McpServerQuery(1, id, dao, null))

    /** Also marks the row as toggled by the user (userToggled). */
    override suspend fun setEnabled(id: String, enabled: Boolean) {
        val config = servers.value.firstOrNull { it.id == id } ?: return
        write(McpServerQuery(2, null, dao, row(config.copy(enabled = enabled), true)))
    }

    private fun row(config: McpServerConfig, toggled: Boolean) = PendingState(
        config.id, config.name, config.description, config.transportType.name, config.command,
        JsonArray(config.args.map(::JsonPrimitive)).toString(),
        JsonObject(config.env.mapValues { JsonPrimitive(it.value) }).toString(),
        config.url, config.enabled, config.isBuiltin, toggled,
    )

    private fun config(row: PendingState) = McpServerConfig(
        row.id, row.name, McpTransportType.valueOf(row.transportType), row.command,
        Json.parseToJsonElement(row.argsCiphertext).jsonArray.map { it.jsonPrimitive.content },
        Json.parseToJsonElement(row.envCiphertext).jsonObject.mapValues { it.value.jsonPrimitive.content },
        row.isEnabled, row.description, row.serverUrl, row.isBuiltin,
    )

    /** The servers, under the name the chat screen's view model reads them by. */
    val stateFlow get() = servers

    /** SessionLoadCoroutine's name for switching the server [id] on or off. */
    suspend fun load(id: String, enabled: Boolean) = setEnabled(id, enabled)

    // SuspendStateMachine resumes this call; its body is not in the first commit.
    suspend fun processPending(): Any? = notInFirstCommit("MessageRepository.processPending")
}
