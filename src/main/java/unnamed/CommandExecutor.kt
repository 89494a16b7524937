package unnamed

/** Built by ComponentProvider (case 176); its behaviour comes with the files that call it. */
class CommandExecutor(
    val modelStateHolder: ModelStateHolder,
    val archiveManager: ArchiveManager,
    val chatSettingsStore2: ChatSettingsStore2,
    val themeSyncManager: ThemeSyncManager,
    val mentionManager: MentionManager,
)
