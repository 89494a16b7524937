package top.meltador.taixu.core.browser

/**
 * Settings of the in-app browser and of the built-in MCP server that drives it.
 *
 * [searchEngine] is a URL template whose `%s` takes the query; [bindAll] makes the MCP server
 * listen on every interface instead of loopback only.
 */
data class BrowserPreferences(
    val adBlock: Boolean,
    val userAgent: String,
    val javascriptRpc: Boolean,
    val searchEngine: String,
    val bindAll: Boolean,
) {
    companion object {
        val DEFAULT = BrowserPreferences(
            adBlock = true,
            userAgent = "",
            javascriptRpc = false,
            searchEngine = "https://www.bing.com/search?q=%s",
            bindAll = false,
        )
    }
}
