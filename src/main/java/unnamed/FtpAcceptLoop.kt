package unnamed

import java.io.IOException
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlin.coroutines.Continuation

/**
 * The FTP server's accept loop ([kind] 0): takes connections on [socket] until it closes, each as an
 * [FtpSession] kept in the server's session set while it runs.
 */
class FtpAcceptLoop(
    private val server: CdpDebugger,
    private val socket: ServerSocket,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val sessions = server.registry as MutableSet<FtpSession>
        val config = server.config as FtpConfig
        while (scope.isActive) {
            // stop() closes the socket, which ends a waiting accept with an exception.
            val client = try {
                runInterruptible { socket.accept() }
            } catch (e: IOException) {
                return
            }
            val session = FtpSession(client, config)
            sessions.add(session)
            scope.launch {
                try {
                    runInterruptible { session.serve() }
                } catch (e: IOException) {
                } finally {
                    sessions.remove(session)
                    runCatching { session.close() }
                }
            }
        }
    }
}
