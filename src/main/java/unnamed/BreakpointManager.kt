package unnamed

import top.meltador.taixu.core.browser.BrowserFamily

/** Hands the browser tools the in-app browser registered in [registry]. */
class BreakpointManager(private val registry: BrowserRegistry) {
    fun browser(): WebViewBrowser =
        registry.find(BrowserFamily.IN_APP)?.browser ?: error("内置浏览器尚未启动")
}
