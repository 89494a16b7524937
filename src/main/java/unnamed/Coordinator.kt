package unnamed

import android.content.Context
import android.webkit.WebView
import top.meltador.taixu.runtime.browser.BrowserSessionToken

/** Bridge that registers one browser, with the shared session, in the registry. */
class Coordinator(val context: Context, val session: BrowserEnvironment, val browser: WebViewBrowser) {
    /** The tabs' views, as ViewActionTask (kind 1) names them. */
    val sessions: Coordinator get() = this

    /** The WebView shown for [token]'s tab: the stand-in browser (WebViewBrowser) draws none, so none is. */
    fun viewFor(token: BrowserSessionToken): WebView? = null
}
