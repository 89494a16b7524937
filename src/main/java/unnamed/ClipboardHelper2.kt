package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 7); its behaviour comes with the files that call it. */
class ClipboardHelper2(
    val settingsStore: SettingsStore,
)
