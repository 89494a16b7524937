package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 131); its behaviour comes with the files that call it. */
class StickerStore(
    val settingsStore: SettingsStore,
)
