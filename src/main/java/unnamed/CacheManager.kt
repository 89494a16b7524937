package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's Linux runtime (ComponentProvider case 21; case 20 hands it out as the app's
 * ModelStateHolder), over the distros of [networkClient], and its download cache: a folder of
 * downloaded files in the app's cache. [load] reads what it holds; [entries] lists it as last read.
 */
class CacheManager internal constructor(
    val networkClient: NetworkClient,
    avatarLoader: AvatarLoader,
    archiveHandler: ArchiveHandler,
    imageCache: ImageCache,
    processSandbox: ProcessSandbox,
    notificationManager: NotificationManager,
    pushRegistry: PushRegistry,
    processManager: ProcessManager,
    configRepository: ConfigRepository,
    reminderManager: ReminderManager,
    actionController: ActionController2,
    connectivityMonitor: ConnectivityMonitor,
    logger: Logger,
) : ModelStateHolderImpl(networkClient.distro) {
    private val root = File(networkClient.context.cacheDir, "downloads")

    /** A file in the cache. */
    data class CacheEntry(val name: String, val bytes: Long)

    @Volatile private var index: List<CacheEntry> = emptyList()

    /** Reads the cache folder (creating it when missing). */
    suspend fun load() = withContext(Dispatchers.IO) {
        root.mkdirs()
        index = root.listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }.map { CacheEntry(it.name, it.length()) }
    }

    /** The folder of the cache entry [name], or the cache's own folder for null. */
    fun directory(name: String?): File = if (name == null) root else File(root, name)

    fun entries(): List<CacheEntry> = index
}
