/*
 * Starts one embedded Ktor CIO server per McpServerHolder and publishes its token and port to
 * McpRuntime. start first loads browser preferences and makes sure the registry holds an in-app
 * WebView browser. It then makes a fresh token and, under the holder's lock, tries consecutive
 * ports until one binds. The holder's server, port, token and bindAll fields are shared with stop,
 * which clears them under the same lock. start returns early while a server is set.
 */
package unnamed

import android.content.Context
import android.util.Log
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EngineConnectorBuilder
import io.ktor.server.engine.embeddedServer
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.core.browser.BrowserPreferences

private const val TAG = "TaiXuMcpBootstrap"

class McpServerLauncher(
    val context: Context,
    val tools: LazyHolder3,
    val koinManager: BrowserRegistry,
    val pending: BrowserSettingsProvider,
) {
    fun start() {
        val mcpServer = tools.get() as McpServerHolder
        // This check runs again inside the lock below, so two racing calls still create at most
        // one server.
        if (mcpServer.server != null) return

        // Any failure while loading, including a wrong result type, falls back to
        // BrowserPreferences.DEFAULT instead of aborting start.
        val pref = runCatching {
            runBlocking(block = LoadBrowserPreferences(0, null, this)) as BrowserPreferences
        }.getOrElse { BrowserPreferences.DEFAULT }

        // 懒初始化内置 WebView 浏览器
        if (koinManager.find(BrowserFamily.IN_APP) == null) {
            val webViewBrowser = WebViewBrowser(
                context,
                koinManager.session,
                pref.adBlock,
                pref.userAgent,
                pref.javascriptRpc,
                pref.searchEngine
            )
            val bridgeAlias = Coordinator(context, koinManager.session, webViewBrowser)
            synchronized(koinManager) {
                // For IN_APP the list is emptied and then holds only the new coordinator. Other
                // families leave the list unchanged but still call notifyChanged. Returning from
                // the lock early skips that notification.
                when (bridgeAlias.browser.family) {
                    BrowserFamily.IN_APP -> {
                        val browsers = koinManager.browsers
                        // 同一实例已注册时不再通知
                        if (browsers.any { it === bridgeAlias }) return@synchronized
                        browsers.clear()
                        browsers.add(bridgeAlias)
                    }
                    else -> {}
                }
                koinManager.notifyChanged()
            }
        }

        val bindAll = pref.bindAll

        // A UUID string without its four dashes is 32 hex characters, and every start call makes a
        // new one.
        val token = UUID.randomUUID().toString().replace("-", "")
        McpRuntime.token = token

        val started = synchronized(mcpServer) {
            if (mcpServer.server != null) return@synchronized true
            val host = if (!bindAll) "127.0.0.1" else "0.0.0.0"
            mcpServer.bindAll = bindAll
            mcpServer.token = token
            val exceptionHandler = ServerExceptionHandler(CoroutineExceptionHandler.Key)
            // 从 8787 起依次尝试 10 个端口
            for (attempt in 0 until 10) {
                // Attempts 0 to 9 give ports 8787 to 8796. For example, if 8787 and 8788 fail,
                // 8789 is kept and the shift is logged.
                val port = 8787 + attempt
                val connector = EngineConnectorBuilder()
                connector.host = host
                connector.port = port
                val server = CoroutineScope(Dispatchers.IO + exceptionHandler).embeddedServer(
                    CIO,
                    connector,
                    watchPaths = emptyList(),
                    parentCoroutineContext = exceptionHandler,
                    module = McpModule(9, null, mcpServer),
                )
                try {
                    // With wait false, start returns without blocking, and the connector lookup
                    // below then decides whether this port counts as bound.
                    server.start(false)
                    val bindResult = runCatching {
                        runBlocking(block = ResolveConnectorsTask(mcpServer, server, null)) as List<*>
                    }
                    val error = bindResult.exceptionOrNull()
                    if (error != null) {
                        Log.w("TaiXuMcpServer", "bind $host:$port 失败: ${error.message}")
                        try {
                            // A server that failed to bind is stopped before the next port is
                            // tried, and errors from stopping are ignored.
                            server.stop(100L, 300L)
                        } catch (e: Throwable) {
                        }
                    }
                    if (bindResult.isFailure) continue
                    // server is set only after a successful bind, so the early checks see it only
                    // while a port is held.
                    mcpServer.server = server
                    mcpServer.port = port
                    McpRuntime.port = port
                    if (attempt > 0) {
                        Log.w("TaiXuMcpServer", "端口 8787 被占用，已顺延使用 $port")
                    }
                } catch (e: Throwable) {
                    Log.w("TaiXuMcpServer", "start(port=$port) 失败: ${e.message}")
                    try {
                        server.stop(100L, 300L)
                    } catch (e1: Throwable) {
                    }
                    continue
                }
                return@synchronized true
            }
            // All ten ports failed, and leaving server null lets a later start try again from
            // 8787.
            mcpServer.server = null
            false
        }

        if (started) {
            val h = if (bindAll) "0.0.0.0" else "127.0.0.1"
            Log.i(
                TAG,
                "BrowserMcpServer 已启动 http://$h:${mcpServer.port}/mcp（Bearer 认证已启用）",
            )
        } else {
            Log.w(TAG, "BrowserMcpServer 启动失败：候选端口 8787..8796 均不可用")
        }
    }

    /** Stops the server that [start] bound, if any; a later start binds again with a new token. */
    fun stop() {
        val mcpServer = tools.get() as McpServerHolder
        synchronized(mcpServer) {
            mcpServer.server?.stop(100L, 300L)
            mcpServer.server = null
            mcpServer.token = null
        }
    }

}
