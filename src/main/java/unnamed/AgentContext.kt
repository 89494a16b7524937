package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 51): what the agent reads of the app, its settings first. */
class AgentContext(
    val settingsStore: SettingsStore,
) {
    val settings: SettingsStore get() = settingsStore

    /** The settings the chat follows. */
    val services: ChatSettingsFlows get() = ChatSettingsFlows(settingsStore)
}

/** The chat's settings as flows: the context window, automatic compaction, and whether they are still being read. */
class ChatSettingsFlows(private val settings: SettingsStore) {
    val budgetFlow: Flow<Int> get() = settings.contextWindowSize
    val configFlow: Flow<Boolean> get() = settings.autoCompact
    val loadingFlow: Flow<Boolean> get() = settings.settings.map { false }.onStart { emit(true) }
}
