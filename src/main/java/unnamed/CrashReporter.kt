package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 197); its behaviour comes with the files that call it. */
class CrashReporter(
    val settingsStore: SettingsStore,
)
