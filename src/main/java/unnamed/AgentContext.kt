package unnamed

import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 51): what the agent reads of the app, its settings first. */
class AgentContext(
    val settingsStore: SettingsStore,
) {
    val settings: SettingsStore get() = settingsStore
}
