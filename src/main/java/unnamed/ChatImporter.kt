package unnamed

/** Built by ComponentProvider (case 179); its behaviour comes with the files that call it. */
class ChatImporter(
    val modelStateHolder: ModelStateHolder,
    val archiveManager: ArchiveManager,
    val chatSettingsStore2: ChatSettingsStore2,
    val themeSyncManager: ThemeSyncManager,
    val mentionManager: MentionManager,
    val logStore: LogStore,
)
