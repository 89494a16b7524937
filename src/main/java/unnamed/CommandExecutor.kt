package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Built by ComponentProvider (case 176); its behaviour comes with the files that call it. */
class CommandExecutor(
    val modelStateHolder: ModelStateHolder,
    val archiveManager: ArchiveManager,
    val chatSettingsStore2: ChatSettingsStore2,
    val themeSyncManager: ThemeSyncManager,
    val mentionManager: MentionManager,
) {
    // AdbTaskCoroutine kind 6 and StateFlowCollector kind 3: whether the repair runs, and the step it reported last
    val loading = MutableStateFlow(false)
    val lastResultState = MutableStateFlow<Any?>(null)
}
