/*
 * Checks, probes and starts one configured server through a shared chat service, recording each
 * outcome in that service's status map and active-server table.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import top.meltador.taixu.core.model.McpServerConfig

class ServerHealthChecker(
    val serverManager: ChatService,
    val config: McpServerConfig
) {
    suspend fun connect(): Boolean? {
        val client = serverManager.clientFor(config)
        return client.checkHealth(config)
    }

    /**
     * 带超时的连接尝试 (返回是否成功)
     */
    suspend fun pingWithTimeout(): Boolean {
        val result = withTimeoutOrNull(8000L.toDuration(DurationUnit.MILLISECONDS)) { // 8s 超时
            connect()
        }
        // A timeout yields null, and a null health result also counts as failure; only an explicit
        // true passes.
        return result == true
    }

    suspend fun probe(): Any? {
        val client = serverManager.clientFor(config)
        return client.probe(config)
    }

    suspend fun updateStatus() {
        val isOnline = withContext(Dispatchers.IO) { pingWithTimeout() }
        val status = if (isOnline) McpStatus.ONLINE else McpStatus.OFFLINE
        // Adds or replaces only this server's entry inside the atomic update, leaving other
        // servers' statuses untouched.
        serverManager.statuses.update { it + (config.id to status) }
    }

    suspend fun start(): Result<List<*>> {
        val activeServers = serverManager.activeServers
        // On success the returned tools are registered under this server's id and it is marked
        // online; on failure any old entry is removed and it is marked offline, and the result is
        // returned either way.
        val result = serverManager.runSafely(McpServerStartCoroutine(serverManager, config, null, 1))
        result.onSuccess { tools ->
            val clientId = ChatService.clientIdOf(config)
            activeServers[config.id] = ServerEntry(clientId, tools)
            serverManager.setStatus(config.id, McpStatus.ONLINE)
        }
        result.onFailure {
            activeServers.remove(config.id)
            serverManager.setStatus(config.id, McpStatus.OFFLINE)
        }
        return result
    }
}
