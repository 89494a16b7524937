package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 171); its behaviour comes with the files that call it. */
class LogStore(
    val settingsStore: SettingsStore,
)
