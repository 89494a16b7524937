package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import top.meltador.taixu.core.browser.BrowserFamily

/** The browsers the app can drive, under a lock held by whoever changes [browsers]. */
class BrowserRegistry(val session: BrowserEnvironment) {
    val browsers = mutableListOf<Coordinator>()

    /** Counts the changes of [browsers], so observers see each one. */
    val revision = MutableStateFlow(0L)

    fun find(family: BrowserFamily): Coordinator? = synchronized(this) {
        browsers.firstOrNull { it.browser.family == family }
    }

    fun notifyChanged() {
        revision.update { it + 1 }
    }
}
