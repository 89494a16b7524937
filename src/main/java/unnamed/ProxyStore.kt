package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 190); its behaviour comes with the files that call it. */
class ProxyStore(
    val settingsStore: SettingsStore,
)
