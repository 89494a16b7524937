package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 51); its behaviour comes with the files that call it. */
class AgentContext(
    val settingsStore: SettingsStore,
)
