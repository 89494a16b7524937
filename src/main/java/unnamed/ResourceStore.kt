package unnamed

import top.meltador.taixu.core.browser.BrowserFamily

/** Text of the MCP resources: the in-app browser's current page. */
open class ResourceStore(private val registry: BrowserRegistry) {
    /** `browser://page/html` and `browser://page/text`; any other URI, or no browser, gives null. */
    suspend fun readText(uri: String): String? {
        val browser = registry.find(BrowserFamily.IN_APP)?.browser ?: return null
        return when (uri) {
            PAGE_HTML -> browser.html
            PAGE_TEXT -> browser.text()
            else -> null
        }
    }

    companion object {
        const val PAGE_HTML = "browser://page/html"
        const val PAGE_TEXT = "browser://page/text"
    }
}
