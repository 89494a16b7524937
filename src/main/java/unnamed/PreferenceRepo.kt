package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 180); its behaviour comes with the files that call it. */
class PreferenceRepo(
    val settingsStore: SettingsStore,
) {
    val store: SettingsStore get() = settingsStore
}
