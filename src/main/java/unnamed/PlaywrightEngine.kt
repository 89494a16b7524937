package unnamed

import java.util.concurrent.ConcurrentHashMap
import top.meltador.taixu.runtime.browser.BrowserSessionToken

/**
 * The browser tools' engine over one [browser]: the request hooks ([hooks]) and the tabs' CDP
 * sessions ([browserSessionCoordinator]), which attach a tab by the URL it shows.
 */
class PlaywrightEngine(val browser: WebViewBrowser, config: BrowserConfig = BrowserConfig(browser.userAgent)) : BrowserController {
    val hooks = CdpClient()
    val browserSessionCoordinator = CdpSessionManager(config, hooks, CdpParams { browser.tabs().associate { it.id to it.url } })

    /** The attached tabs' sessions, by tab id. */
    @Suppress("UNCHECKED_CAST")
    val sessions: Map<String, CdpSession> get() = browserSessionCoordinator.sessions as ConcurrentHashMap<String, CdpSession>

    /** Resumes tab [identifier] if it is paused, or with null every paused tab; returns how many were resumed. */
    suspend fun resumePausedTabs(identifier: BrowserSessionToken?): Int {
        val targets = if (identifier == null) sessions.values.toList() else listOfNotNull(sessions[identifier.id])
        var resumed = 0
        for (session in targets) {
            if (session.debugger.pausedState.value != null && runCatching { session.debugger.resume() }.isSuccess) resumed++
        }
        return resumed
    }

    override fun session(token: BrowserSessionToken): CdpSession =
        sessions[token.id] ?: throw IllegalStateException("tab ${token.id} 未 attach")

    override suspend fun attach(tabId: String) {
        browserSessionCoordinator.attachTab(tabId)
    }

    override val currentTabId: String? get() = browser.current()?.id
}
