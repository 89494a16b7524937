package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.core.browser.BrowserPreferences

/** Browser settings, held in memory until the app's settings store is joined. */
class BrowserSettingsProvider(initial: BrowserPreferences = BrowserPreferences.DEFAULT) {
    val preferences = MutableStateFlow(initial)

    /** The provider as ComponentProvider builds it (case 127). */
    constructor(settingsStore: top.meltador.taixu.core.datastore.SettingsStore) : this()

    /** The preferences as they stand now. */
    suspend fun loadPreferences(): BrowserPreferences = preferences.value
}
