package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.runtime.browser.hook.HookRule

/** The request hooks the CDP sessions apply, in order. */
class CdpClient {
    val rules = MutableStateFlow<List<HookRule>>(emptyList())

    /** The first enabled rule that matches [url]. */
    fun match(url: String): HookRule? = rules.value.firstOrNull { it.enabled && it.matches(url) }

    // ActionRunner: the page text rules of a browser session (not in the first commit)
    fun textRulesFor(sessionId: String): Any? = NotInFirstCommit("the browser session's text rules").invoke(sessionId)
}

/** What the CDP sessions need of the browser: the URL each tab shows now, by tab id. */
class CdpParams(private val urls: () -> Map<String, String>) {
    val tabUrls: Map<String, String> get() = urls()
}

/** Session settings: the user agent the tabs send (blank: the browser's own). */
data class BrowserConfig(val userAgent: String)

/** The tab was attached already; [url] is the page it showed then. */
data class ExistingSessionResult(val url: String)

/** The tab is now attached, at the page [url]. */
data class NewSessionResult(val url: String)
