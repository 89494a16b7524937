package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 41): the settings store, which the privilege modes call [dao]. */
class ConfigRepository(
    val settingsStore: SettingsStore,
) {
    val dao: SettingsStore get() = settingsStore

    /** The settings store, under the name the ADB manager reads it by. */
    val settings: SettingsStore get() = settingsStore

    /** The settings store, under the name RootAccessChecker reads it by. */
    val preferences: SettingsStore get() = settingsStore
}
