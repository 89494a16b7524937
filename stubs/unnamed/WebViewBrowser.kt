package unnamed

import android.content.Context
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.browser.BrowserFamily

/**
 * Stand-in for the app's in-app Android WebView browser: a plain page loader, not a browser engine.
 * It keeps tabs, each loading its pages over HTTP with the registry's shared cookie store (current
 * URL, title and HTML, and the page text with the markup removed), and runs each page's scripts
 * (inline and `src`) with Rhino: no DOM, the global object stands for `window`, and `console.log`
 * is kept per tab. It draws nothing, and adBlock and javascriptRpc change nothing here. Its tabs are
 * open to the DevTools protocol through [WebViewDevTools], as a WebView's are with content debugging.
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

    private val openTabs = CopyOnWriteArrayList<BrowserTab>()
    @Volatile private var currentId: String? = null

    /** The current tab's URL, title and HTML. */
    val url: String get() = current()?.url ?: "about:blank"
    val title: String get() = current()?.title ?: ""
    val html: String get() = current()?.html ?: ""

    internal val http: HttpClient = HttpClient.newBuilder()
        .cookieHandler(session.cookies)
        .followRedirects(HttpClient.Redirect.NORMAL)
        .connectTimeout(Duration.ofSeconds(15))
        .build()

    init {
        WebViewDevTools.register(this)
    }

    /** Loads [input] (a URL, or else a search through [searchEngine]) in the current tab, opened if there is none; returns the final URL. */
    suspend fun navigate(input: String): String = navigate((current() ?: openTab()).id, input)

    /** Loads [input] in tab [tabId] and returns the final URL. */
    suspend fun navigate(tabId: String, input: String): String = withContext(Dispatchers.IO) {
        val tab = tab(tabId) ?: throw IllegalArgumentException("no tab $tabId")
        val target = if ("://" in input || input.startsWith("about:")) input else searchEngine.replace("%s", URLEncoder.encode(input, Charsets.UTF_8))
        tab.load(target)
        tab.url
    }

    /** A new blank tab, which becomes the current one. */
    fun openTab(): BrowserTab {
        val tab = BrowserTab(UUID.randomUUID().toString().substring(0, 8), this)
        openTabs.add(tab)
        currentId = tab.id
        return tab
    }

    fun tabs(): List<BrowserTab> = openTabs.toList()

    fun tab(id: String): BrowserTab? = openTabs.firstOrNull { it.id == id }

    fun current(): BrowserTab? = currentId?.let(::tab)

    fun select(id: String) {
        currentId = tab(id)?.id ?: throw IllegalArgumentException("no tab $id")
    }

    /** Closes tab [id]; the last remaining tab becomes the current one. */
    fun closeTab(id: String) {
        val tab = tab(id) ?: return
        openTabs.remove(tab)
        tab.closeDevTools()
        if (currentId == id) currentId = openTabs.lastOrNull()?.id
    }

    /** The current page's text: scripts, styles and tags removed, entities decoded, blanks collapsed. */
    fun text(): String = plain(html.replace(HIDDEN, " "))

    /** The text of tab [tabId]'s page, as [text] reads the current one's. */
    fun text(tabId: String): String = plain((tab(tabId)?.html ?: "").replace(HIDDEN, " "))

    /** Closes every tab and leaves the DevTools socket. */
    fun close() {
        for (tab in tabs()) closeTab(tab.id)
        WebViewDevTools.unregister(this)
    }

    internal fun titleOf(markup: String): String = TITLE.find(markup)?.groupValues?.get(1)?.let(::plain) ?: ""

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

/** A tab of the stand-in browser: its page, and the scripts run for it. */
class BrowserTab internal constructor(val id: String, val browser: WebViewBrowser) : TabDebugging() {
    @Volatile var url: String = "about:blank"
        private set
    @Volatile var title: String = ""
        private set
    @Volatile var html: String = ""
        private set

    /** What the page's scripts logged with console.log. */
    val console = CopyOnWriteArrayList<String>()

    /** Loads [target]: the document, then each script in document order (fetched through the hooks too), run with Rhino. */
    internal fun load(target: String) {
        if (target.startsWith("about:")) {
            url = target
            title = ""
            html = ""
            return
        }
        val document = fetch(target)
        url = document.url
        html = document.body
        title = browser.titleOf(html)
        val scripts = SCRIPT.findAll(html).map { match ->
            val src = SRC.find(match.groupValues[1])?.groupValues?.get(1)
            if (src != null) {
                val script = fetch(URI(url).resolve(src).toString())
                PageScript(script.url, script.body, 1)
            } else {
                // An inline script's lines are the page's lines.
                val start = match.groups[2]!!.range.first
                PageScript(url, match.groupValues[2], html.substring(0, start).count { it == '\n' } + 1)
            }
        }.toList()
        console.clear()
        runScripts(scripts)
    }

    /** One GET through the tab's request hooks, then the network. */
    private fun fetch(target: String): Fetched {
        intercept(target)?.let { return it }
        val request = HttpRequest.newBuilder(URI(target)).GET()
        val agent = userAgentOverride ?: browser.userAgent
        if (agent.isNotBlank()) request.header("User-Agent", agent)
        val response = browser.http.send(request.build(), HttpResponse.BodyHandlers.ofString())
        return Fetched(response.uri().toString(), response.statusCode(), response.body())
    }

    override fun logLine(text: String) {
        console.add(text)
    }

    private companion object {
        val SCRIPT = Regex("(?is)<script([^>]*)>(.*?)</script>")
        val SRC = Regex("(?i)\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']")
    }
}

/** A loaded resource: its final URL, status and body. */
class Fetched(val url: String, val status: Int, val body: String)

/** A script of a page: the URL it is known by, its text, and the line (1-based) its text starts on. */
class PageScript(val url: String, val source: String, val firstLine: Int)
