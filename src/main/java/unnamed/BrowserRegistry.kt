package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import top.meltador.taixu.core.browser.BrowserDescriptor
import top.meltador.taixu.core.browser.BrowserFamily

/** The browsers the app can drive, under a lock held by whoever changes [browsers]. */
class BrowserRegistry(val session: BrowserEnvironment) {
    val browsers = mutableListOf<Coordinator>()

    /** Counts the changes of [browsers], so observers see each one. */
    val revision = MutableStateFlow(0L)

    /** The registered browsers as the browser list shows them. */
    val descriptors = MutableStateFlow<List<BrowserDescriptor>>(emptyList())

    /** The registry as the browser page's engine holder names it. */
    val engine: BrowserRegistry get() = this

    /** Whether the in-app browser is registered, on each change. */
    val stateChanges: Flow<Boolean> get() = revision.map { find(BrowserFamily.IN_APP) != null }.distinctUntilChanged()

    fun find(family: BrowserFamily): Coordinator? = synchronized(this) {
        browsers.firstOrNull { it.browser.family == family }
    }

    /** Registers each browser's engine as its controller (kept while the browser is the same), then tells the observers. */
    fun notifyChanged() {
        for (coordinator in browsers) {
            val key = coordinator.browser.family.name
            if ((controllers[key] as? PlaywrightEngine)?.browser !== coordinator.browser) {
                controllers[key] = PlaywrightEngine(coordinator.browser, BreakpointManager(this))
            }
        }
        descriptors.value = browsers.map { BrowserDescriptor(it.browser.family, "内置浏览器", true, PlaywrightEngine.ACTIONS) }
        revision.update { it + 1 }
    }

    companion object {
        /** The registered browsers' controllers, by their browser's key. */
        @JvmField val controllers = ConcurrentHashMap<String, BrowserController>()

        /** The controller of the browser [key]; throws without a message (the page says the engine is not ready) when none is registered. */
        @JvmStatic
        fun controllerFor(key: String): BrowserController = controllers[key] ?: throw IllegalStateException()
    }
}
