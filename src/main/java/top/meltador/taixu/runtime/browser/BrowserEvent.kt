package top.meltador.taixu.runtime.browser

/** What a browser session reports to those who follow it. */
sealed interface BrowserEvent {
    /** The page of session [sessionId] is now [url] titled [title] (empty when unknown). */
    data class PageChanged(val sessionId: String, val url: String, val title: String) : BrowserEvent
}
