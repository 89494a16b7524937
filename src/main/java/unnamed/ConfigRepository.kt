package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 41); its behaviour comes with the files that call it. */
class ConfigRepository(
    val settingsStore: SettingsStore,
)
