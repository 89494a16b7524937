package top.meltador.taixu.runtime.browser

/**
 * A browser session: its [id] in the session registry, which is a tab of the browser [browserId]
 * (blank when the registry does not say).
 */
data class BrowserSessionToken(@JvmField val id: String, @JvmField val browserId: String = "") {
    // ActionRunner's name for the id
    val sessionId: String get() = id
    /** TaskContinuation's name for [id]. */
    val value: String get() = id
}
