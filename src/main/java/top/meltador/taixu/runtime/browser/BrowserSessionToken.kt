package top.meltador.taixu.runtime.browser

/** The handle of an open browser session: its [id] in the session registry. */
data class BrowserSessionToken(val id: String)
