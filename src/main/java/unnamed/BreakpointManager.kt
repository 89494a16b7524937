package unnamed

import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.core.browser.BrowserPreferences

/** Hands the browser tools the in-app browser registered in [registry]. */
class BreakpointManager(private val registry: BrowserRegistry) {
    /** The manager as the app module builds it, over the registry [settings] holds. */
    constructor(settings: BlockingTaskFactory, preferences: BrowserPreferences) : this(settings.registry)

    fun browser(): WebViewBrowser =
        registry.find(BrowserFamily.IN_APP)?.browser ?: error("内置浏览器尚未启动")
}
