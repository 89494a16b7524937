package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 181); its behaviour comes with the files that call it. */
class WallpaperCache(
    val settingsStore: SettingsStore,
)
