package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import top.meltador.taixu.core.model.McpServerConfig

/**
 * The MCP manager: the configured servers in [store], their clients and stdio processes, the
 * servers started with their tools, and the status of each.
 */
class ChatService(
    val store: McpServerStore,
    val stdioProcesses: ContactService,
    private val index: SearchIndex,
) {
    /** The MCP manager as ComponentProvider builds it (case 13). */
    constructor(
        store: MessageRepository,
        stdioProcesses: ContactService,
        index: SearchIndex,
        clockProvider: ClockProvider,
        logger: Logger,
        errorReporter: ErrorReporter,
    ) : this(store, stdioProcesses, index)

    init {
        if (index.stdio == null) index.stdio = stdioProcesses
    }

    val clients = ConcurrentHashMap<String, McpClient>()
    val statuses = MutableStateFlow<Map<String, McpStatus>>(emptyMap())
    val statusFlow: MutableStateFlow<Map<String, McpStatus>> get() = statuses
    val recordsFlow: MutableStateFlow<Map<String, McpStatus>> get() = statuses
    val activeServers = ConcurrentHashMap<String, ServerEntry>()

    fun clientFor(config: McpServerConfig): McpClient = clients.getOrPut(config.id) { McpClient(index) }

    /** The last start failure of each server, by server name; a successful start clears it. */
    val errors = ConcurrentHashMap<String, String>()

    /** Connects to the server and returns its tools. */
    suspend fun startServer(config: McpServerConfig): List<*> = try {
        clientFor(config).probe(config).also { errors.remove(config.name) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        errors[config.name] = e.message ?: e.toString()
        throw e
    }

    /** Runs [block], whose result is a list; a failure other than cancellation becomes a failed Result. */
    suspend fun runSafely(block: suspend () -> Any?): Result<List<*>> = try {
        Result.success(block() as List<*>)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    fun setStatus(id: String, status: McpStatus) {
        statuses.update { it + (id to status) }
    }

    /** Marks the server disabled and ends its client, process and started entry; its status becomes UNKNOWN. */
    suspend fun disable(id: String) {
        store.setEnabled(id, false)
        activeServers.remove(id)
        clients.remove(id)
        stdioProcesses.stop(id)
        setStatus(id, McpStatus.UNKNOWN)
    }

    /** Tests the server with this id, which ends ONLINE or OFFLINE; an unknown id is skipped. */
    suspend fun testAll(id: String) {
        val config = store.servers.first().firstOrNull { it.id == id } ?: return
        ServerHealthChecker(this, config).updateStatus()
    }

    /** Brings the servers in line with the store (SessionLoadCoroutine): the enabled ones are tested, the disabled ones ended. */
    suspend fun sync() {
        for (config in store.servers.first()) {
            if (config.enabled) testAll(config.id) else if (activeServers.containsKey(config.id) || clients.containsKey(config.id)) disable(config.id)
        }
    }

    companion object {
        fun clientIdOf(config: McpServerConfig): String = "mcp:" + config.id
    }
}

/** Drops one server's status; McpServerRefresher uses the status flow as a map. */
fun MutableStateFlow<Map<String, McpStatus>>.remove(id: String) {
    update { it - id }
}
