package top.meltador.taixu.runtime.browser

/** A tab of a browser: [id] names it within the browser [browserId]. */
data class BrowserSessionToken(@JvmField val id: String, @JvmField val browserId: String)
