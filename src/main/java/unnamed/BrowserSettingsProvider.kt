package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.core.browser.BrowserPreferences

/** Browser settings, held in memory until the app's settings store is joined. */
class BrowserSettingsProvider(initial: BrowserPreferences = BrowserPreferences.DEFAULT) {
    val preferences = MutableStateFlow(initial)
}
