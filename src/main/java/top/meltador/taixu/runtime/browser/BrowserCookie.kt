package top.meltador.taixu.runtime.browser

/** A cookie of a browser session: its [name], [domain] and [value]. */
data class BrowserCookie(@JvmField val name: String, @JvmField val domain: String, @JvmField val value: String)
