package unnamed

import top.meltador.taixu.runtime.browser.BrowserSessionToken

/**
 * The browser tools' controller under the name the breakpoint tools read it by ([PlaywrightEngine]
 * is one): the CDP session of an attached tab, by its token.
 */
interface BrowserController {
    /** The session of the tab [token] names; the tab must be attached. */
    fun session(token: BrowserSessionToken): CdpSession

    /** Attaches tab [tabId] (kept when it is attached already). */
    suspend fun attach(tabId: String)

    /** The tab the browser shows, or null. */
    val currentTabId: String?

    // ResumableCallback and BrowserSessionContinuation resume these; their bodies are not in the first commit
    suspend fun execute(first: Any?, second: Any?): Any? = NotInFirstCommit("the browser controller's execute").invoke()

    suspend fun awaitSession(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
        NotInFirstCommit("the browser controller's awaitSession").invoke()
}
