package unnamed

/**
 * Built by ComponentProvider (case 21) and bound as the app's ModelStateHolder (case 20): terminals
 * open in the distros of [networkClient].
 */
internal class CacheManager(
    val networkClient: NetworkClient,
    val avatarLoader: AvatarLoader,
    val archiveHandler: ArchiveHandler,
    val imageCache: ImageCache,
    val processSandbox: ProcessSandbox,
    val notificationManager: NotificationManager,
    val pushRegistry: PushRegistry,
    val processManager: ProcessManager,
    val configRepository: ConfigRepository,
    val reminderManager: ReminderManager,
    val actionController2: ActionController2,
    val connectivityMonitor: ConnectivityMonitor,
    val logger: Logger,
) : ModelStateHolder by networkClient.distro
