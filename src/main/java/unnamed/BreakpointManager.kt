package unnamed

import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.core.browser.BrowserPreferences
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import top.meltador.taixu.runtime.browser.BrowserSessionToken

/** Hands the browser tools the in-app browser registered in [registry]. */
class BreakpointManager(private val registry: BrowserRegistry) {
    /** The manager as the app module builds it, over the registry [settings] holds. */
    constructor(settings: BlockingTaskFactory, preferences: BrowserPreferences) : this(settings.registry)

    fun browser(): WebViewBrowser =
        registry.find(BrowserFamily.IN_APP)?.browser ?: error("内置浏览器尚未启动")

    /**
     * The token of the tab a breakpoint tool's arguments name ("tab"; the tab shown when absent),
     * attached first.
     */
    suspend fun acquireToken(browser: BrowserController, arguments: JsonObject): BrowserSessionToken {
        val tab = (arguments["tab"] as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: browser.currentTabId ?: throw IllegalStateException("没有打开的 tab")
        browser.attach(tab)
        return BrowserSessionToken(tab, BrowserFamily.IN_APP.name)
    }

    /** SuspendContinuation re-enters here with its saved state: the step's body is not in the first commit. */
    fun process(tag: String?, continuation: kotlin.coroutines.Continuation<*>, context: BrowserController?): Any? =
        NotInFirstCommit("BreakpointManager.process").invoke(tag, context)

    companion object {
        /** Read and dropped by SuspendWorkflowTask.kt's breakpoint list (R8 kept the class's initialisation): the companion itself. */
        val knownBreakpoints get() = this
    }
}
