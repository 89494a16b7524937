package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject
import top.meltador.taixu.runtime.browser.BrowserSessionToken

/**
 * The browser tools' controller under the name the breakpoint tools read it by ([PlaywrightEngine]
 * is one): the browser's sessions (a session is a tab, by its token) and the CDP session of an
 * attached tab. The registered controllers are found by their browser's key ([tryGet]).
 */
interface BrowserController {
    /** The session of the tab [token] names; the tab must be attached. */
    fun session(token: BrowserSessionToken): CdpSession

    /** Attaches tab [tabId] (kept when it is attached already). */
    suspend fun attach(tabId: String)

    /** The tab the browser shows, or null. */
    val currentTabId: String?

    /** The sessions' side of the controller, as CloseBrowserSessionJob names it. */
    val client: BrowserController get() = this

    /** The same, as BrowserRecoveryTask names it. */
    val navigator: BrowserController get() = this

    /** The session last opened or restored through the controller. */
    val sessionChanges: StateFlow<BrowserSessionToken?>

    /** The title of the page last loaded through the controller. */
    val pageTitles: StateFlow<String>

    /** Every session, in the order the tabs were opened. */
    fun tokens(): List<BrowserSessionToken>

    /** The session of the tab the browser shows, or null when it shows none. */
    fun current(): BrowserSessionToken?

    /** [current] under the name BrowserRecoveryTask uses. */
    fun activeSession(): BrowserSessionToken? = current()

    /** The page of [token]'s tab: its URL, its title, and whether the tab is attached over CDP (null: attached, but the connection is lost). */
    fun describe(token: BrowserSessionToken): BrowserSessionInfo

    /** Loads [url] in a new session ([newTab]) or in the current one (opened when there is none); returns its token. */
    suspend fun open(url: String, newTab: Boolean): BrowserSessionToken

    /** [open] under the name BrowserRecoveryTask uses. */
    suspend fun navigate(url: String, newTab: Boolean): BrowserSessionToken = open(url, newTab)

    /** Ends [token]'s session: its CDP session and its tab. */
    suspend fun close(token: BrowserSessionToken)

    /** [close] under BrowserRecoveryTask's name. */
    suspend fun closeSession(token: BrowserSessionToken) = close(token)

    /** [close] under CloseBrowserSessionJob's name for a session other than the current one. */
    suspend fun closeToken(token: BrowserSessionToken) = close(token)

    /** Lets [token]'s tab go from CDP, keeping its breakpoints for its next attach; the tab stays. */
    suspend fun releaseSession(token: BrowserSessionToken)

    /** Attaches [token]'s tab (null: the current one, opened blank when there is none) again, replacing a lost CDP connection. */
    suspend fun restore(token: BrowserSessionToken?)

    /** Runs [block] on the current session (opened blank when there is none), one block at a time. */
    suspend fun withSession(block: suspend (BrowserSessionToken) -> Any?): Any?

    /**
     * Waits up to [timeoutMs] (10 s when null) for the session of tab [sessionKey] (null: the current
     * one, opened at [url] or blank when there is none), attaches it when [attach] is true, and returns
     * its token.
     */
    suspend fun awaitSession(sessionKey: String?, url: String?, attach: Boolean?, timeoutMs: Long?): BrowserSessionToken

    /** Runs the browser tool [action] with its [arguments] (the tab in "tab", the current one when absent). */
    suspend fun execute(action: String, arguments: JsonObject): BreakpointResult

    companion object {
        /** The controller registered for the browser [key] (a BrowserFamily's name), or null. */
        @JvmStatic
        fun tryGet(key: String): BrowserController? = BrowserRegistry.controllers[key]
    }
}

/** What the browser page shows of a session: its page, and its CDP state ([attached] null: the connection is lost). */
data class BrowserSessionInfo(val url: String, val title: String, val attached: Boolean?)
