package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.meltador.taixu.core.model.McpServerConfig

/** The running stdio MCP servers, one process and connection per server id. */
class ContactService(private val launcher: StdioServerLauncher) {
    /** The stdio servers as ComponentProvider builds them (case 16). */
    constructor(json: JsonCodec, clockProvider: ClockProvider, launcher: StdioServerLauncher) : this(launcher)

    /** Stops scheduled for later, by server id, with the time they are due; removing one calls it off. */
    val pendingStops = ConcurrentHashMap<String, Long>()

    private val lock = Mutex()
    private val connections = ConcurrentHashMap<String, McpConnection>()

    /** The server's connection, starting its process when none is running. */
    suspend fun connection(config: McpServerConfig): McpConnection = lock.withLock {
        connections[config.id]?.takeIf { it.isOpen() }?.let { return it }
        connections.remove(config.id)?.close()
        val process = launcher.startStdioServer(config) ?: error("MCP 服务 ${config.name} 未能启动")
        McpConnection(process).also { connections[config.id] = it }
    }

    fun isRunning(id: String): Boolean = connections[id]?.isOpen() == true

    /** Ends the server's process; nothing happens when none runs. */
    suspend fun stop(id: String) {
        pendingStops.remove(id)
        lock.withLock { connections.remove(id) }?.close()
    }

    /** Ends every server's process (at the app's end). */
    suspend fun stopAll() {
        pendingStops.clear()
        lock.withLock { connections.values.toList().also { connections.clear() } }.forEach { it.close() }
    }
}
