package unnamed

/** Built by ComponentProvider (case 178); its behaviour comes with the files that call it. */
class ChatExporter(
    val modelStateHolder: ModelStateHolder,
    val archiveManager: ArchiveManager,
    val chatSettingsStore2: ChatSettingsStore2,
    val themeSyncManager: ThemeSyncManager,
    val mentionManager: MentionManager,
    val logStore: LogStore,
)
