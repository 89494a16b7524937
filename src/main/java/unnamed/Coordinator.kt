package unnamed

import android.content.Context

/** Bridge that registers one browser, with the shared session, in the registry. */
class Coordinator(val context: Context, val session: BrowserEnvironment, val browser: WebViewBrowser)
