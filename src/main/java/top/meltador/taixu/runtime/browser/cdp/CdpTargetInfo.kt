package top.meltador.taixu.runtime.browser.cdp

/** A page the WebView's DevTools socket lists at /json/list. */
data class CdpTargetInfo(val id: String, val type: String, val title: String, val url: String, val webSocketDebuggerUrl: String)
