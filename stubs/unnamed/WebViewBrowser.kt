package unnamed

import android.content.Context
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.browser.BrowserFamily

/**
 * Stand-in for the app's in-app Android WebView browser: a plain page loader, not a browser engine.
 * It fetches pages over HTTP with the registry's shared cookie store, keeps the current URL, title
 * and HTML, and gives the page text with the markup removed. It runs no JavaScript and draws
 * nothing, so adBlock and javascriptRpc change nothing here.
 */
class WebViewBrowser(
    val context: Context,
    val session: BrowserEnvironment,
    val adBlock: Boolean,
    val userAgent: String,
    val javascriptRpc: Boolean,
    val searchEngine: String,
) {
    val family = BrowserFamily.IN_APP

    @Volatile var url: String = "about:blank"
        private set
    @Volatile var title: String = ""
        private set
    @Volatile var html: String = ""
        private set

    private val http = HttpClient.newBuilder()
        .cookieHandler(session.cookies)
        .followRedirects(HttpClient.Redirect.NORMAL)
        .connectTimeout(Duration.ofSeconds(15))
        .build()

    /** Loads [input] (a URL, or else a search through [searchEngine]) and returns the final URL. */
    suspend fun navigate(input: String): String = withContext(Dispatchers.IO) {
        val target = if ("://" in input) input else searchEngine.replace("%s", URLEncoder.encode(input, Charsets.UTF_8))
        val request = HttpRequest.newBuilder(URI(target)).GET()
        if (userAgent.isNotBlank()) request.header("User-Agent", userAgent)
        val response = http.send(request.build(), HttpResponse.BodyHandlers.ofString())
        html = response.body()
        title = TITLE.find(html)?.groupValues?.get(1)?.let(::plain) ?: ""
        url = response.uri().toString()
        url
    }

    /** The page text: scripts, styles and tags removed, entities decoded, blanks collapsed. */
    fun text(): String = plain(html.replace(HIDDEN, " "))

    private fun plain(markup: String): String = markup.replace(TAG, " ")
        .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
        .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")
        .replace(BLANKS, " ").trim()

    private companion object {
        val TITLE = Regex("(?is)<title[^>]*>(.*?)</title>")
        val HIDDEN = Regex("(?is)<(script|style)[^>]*>.*?</\\1>")
        val TAG = Regex("<[^>]*>")
        val BLANKS = Regex("\\s+")
    }
}
