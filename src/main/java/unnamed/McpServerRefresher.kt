/*
 * Refreshes MCP server connections from one snapshot of the stored server list, in a mode chosen
 * by kind. Kind 0 removes the client of each enabled server and stops its process if it uses
 * STDIO. It then calls manager.disable concurrently for each disabled server and returns their
 * results. Any other kind also drops each enabled server's status and replaces the whole status
 * map. It then runs testAll for every server in parallel and returns Unit once all have finished.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpTransportType

class McpServerRefresher(
    private val manager: ChatService,
    private val kind: Int,
) {
    suspend fun run(): Any {
        val i = kind
        if (i == 0) {
            // first() takes only the current value of the servers flow, so later changes to the
            // list are not seen by this run.
            val servers: List<McpServerConfig> = manager.store.servers.first()
            val disabled = servers.filter { it.disabled }
            servers.filter { !it.disabled }.forEach { server ->
                manager.clients.remove(server.id)
                if (server.transport == McpTransportType.STDIO) {
                    manager.stdioProcesses.pendingStops.remove(server.id)
                    manager.stdioProcesses.stop(server.id)
                }
            }
            // With no disabled servers, an empty list is returned and no coroutine scope is
            // opened.
            if (disabled.isEmpty()) return emptyList<Any?>()
            return coroutineScope {
                disabled.map { async { manager.disable(it.id) } }.awaitAll()
            }
        } else {
            val servers: List<McpServerConfig> = manager.store.servers.first()
            val enabled = servers.filter { !it.disabled }
            enabled.forEach { server ->
                manager.clients.remove(server.id)
                manager.statuses.remove(server.id)
                if (server.transport == McpTransportType.STDIO) {
                    manager.stdioProcesses.pendingStops.remove(server.id)
                    manager.stdioProcesses.stop(server.id)
                }
            }
            // The whole status map is replaced: enabled servers become CHECKING, disabled ones
            // UNKNOWN.
            manager.statusFlow.value =
                servers.associate { it.id to if (it.disabled) McpStatus.UNKNOWN else McpStatus.CHECKING }
            coroutineScope {
                // coroutineScope returns only after every launched test ends, and one failing test
                // cancels the rest.
                servers.map { launch { manager.testAll(it.id) } }.forEach { it.join() }
            }
            return Unit
        }
    }
}
