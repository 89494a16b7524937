package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 202); its behaviour comes with the files that call it. */
class HomeScreenCache(
    val settingsStore: SettingsStore,
)
