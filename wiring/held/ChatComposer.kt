package unnamed

/** Built by ComponentProvider (case 156) with its four shared tasks; its behaviour comes with the files that call it. */
class ChatComposer(
    val toolRegistry2: ToolRegistry2,
    val installLogDataSource: InstallLogDataSource,
    val pinnedMessageStore: PinnedMessageStore,
    val fileCleaner: FileCleaner,
    val archiveManager: ArchiveManager,
    val modelStateHolder: ModelStateHolder,
    val readStatusTracker: ReadStatusTracker,
    val chatSettingsStore2: ChatSettingsStore2,
    val mentionManager: MentionManager,
    val installNotifier: InstallNotifier,
    val messageSanitizer: MessageSanitizer,
    val logManager: LogManager,
    val logStore: LogStore,
    val connectivityMonitor: ConnectivityMonitor,
    val draftSync: DraftSync,
    val notificationSettings: NotificationSettings,
    val soundPlayer: SoundPlayer,
    val tasks: Set<*>,
)
