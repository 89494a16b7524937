package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The Linux runtime manager (ComponentProvider case 21; RuntimeManager is its other name, and
 * files not yet in the build call it LinuxRuntimeManager): the distros and their RootFS (installed from an archive, updated from an
 * OCI registry), commands and processes in them, the start-up health check, and the app's download
 * cache, a folder of downloaded files. [load] reads what the cache holds; [entries] lists it as
 * last read. Case 20 hands it out as the app's ModelStateHolder, over [runtime].
 */
class CacheManager internal constructor(
    private val root: File,
    val distro: DistroManager,
    runtime: ModelStateHolder,
    val archives: ArchiveHandler,
    internal val processes: ProcessManager,
    val startup: DoctorRepository,
    val settings: SettingsStore,
) : ModelStateHolderImpl(runtime), LinuxRuntime {
    /** The tool center reads the runtime as ready while its default distro is installed. */
    override val readyState: Flow<Boolean> get() = defaultHost.map { distro.installedDistros().contains(it) }

    /**
     * The manager as ComponentProvider builds it (case 21): over the distros of [networkClient],
     * with the download cache in the app's cache folder.
     */
    internal constructor(
        networkClient: NetworkClient,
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
    ) : this(
        File(networkClient.context.cacheDir, "downloads"), networkClient.distro, networkClient.distro, archiveHandler, processManager,
        DoctorRepository(networkClient.context.filesDir, networkClient.distro, ProcessFactory(), PermissionMonitor(networkClient.context),
            configRepository.settingsStore::defaultSystem),
        configRepository.settingsStore,
    )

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

    /** The current distro: where commands and terminals run when a caller names none. */
    val currentSystem = MutableStateFlow(settings.defaultSystem() ?: distro.installedDistros().firstOrNull() ?: "debian")

    /** The selected distro's RootFS image as "repository:tag"; the repository names the distro's folder. */
    val selectedTag = MutableStateFlow(currentSystem.value + ":latest")

    /** The RootFS images installed from a registry, by tag. */
    val store = RootFsStore(File(settings.context.filesDir, "rootfs-installs.json"))

    override val defaultHost: StateFlow<String> get() = currentSystem

    /** [currentSystem] under the name the settings' actions read it by (ThemeActionHandler). */
    val currentPackage: MutableStateFlow<String> get() = currentSystem

    /** [currentSystem] under the name StateFlowCollector2 reads it by. */
    val currentState: MutableStateFlow<String> get() = currentSystem

    /** [runState] and [currentSystem] under the names AdbTaskCoroutine (kinds 8 and 12) reads them by. */
    val state: MutableStateFlow<RunState> get() = runState
    val selection: MutableStateFlow<String> get() = currentSystem
    // ConnectTestCoroutine's name for it
    val selectedRuntime: MutableStateFlow<String> get() = currentSystem

    /** Whether the runtime is wanted up, and the runtime of the current distro. */
    val runState = MutableStateFlow<RunState>(StoppedState)
    val controller = RuntimeController(this)

    /** The installed distros, the terminals open in them, and what removes one. */
    val systems = DistroCatalog(distro)
    val sessions = RuntimeSessions()
    val installer: DistroManager get() = distro

    override suspend fun createSession(request: CreateRequest, host: String): TerminalHandle =
        super.createSession(request, host).also { sessions.add(it) }

    /** Stops what may run in distro [name] before it is removed: the service processes (ProcessManager keeps no distro per process). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun releaseSystem(name: String) = processes.stopAll()

    /** Reads the installed distros again. */
    suspend fun refresh() = systems.refresh()

    /** The running RootFS download's progress, null when none runs. */
    val progressFlow = MutableStateFlow<DownloadInfo?>(null)

    /** Runs [command] in the selected distro, at its home. */
    override suspend fun execute(command: ShellCommand): InstallResult {
        val name = distroOf(selectedTag.value)
        val process = ProcessFactory().create(
            distro.binaryPath(), distro.rootfsPath(name), distro.libraryPath, distro.homePath(name),
            distro.bindings(name), distro.tmpPath, distro.environment, command, emptyList(),
        )
        return ShellCommandRunner(process.command(), command.timeoutMillis ?: 600_000L, ShellConfig(), process.environment(), {}).run()
    }

    /** Installs the RootFS in [archive] ([format]: tar, or its zstd/gzip/xz media type) as distro [name]. */
    suspend fun installRootFs(name: String, archive: File, format: String): Outcome = withContext(Dispatchers.IO) {
        val staging = stagingOf(name)
        runCatching {
            staging.deleteRecursively()
            archives.extractArchive(archive, format, staging)
            replaceRootFs(name, staging, keepUserData = false)
        }.fold({ SuccessOutcome(File(distro.rootfsPath(name))) }, {
            staging.deleteRecursively()
            FailureResult(ErrorInfo(ErrorKind.IO, it.message ?: "RootFS 安装失败", it))
        })
    }

    /**
     * Pulls image [name]:latest through [policy]'s routes (each one's base URL as the registry
     * mirrors set it) into a staging folder and installs it as distro [name].
     */
    suspend fun installFromRegistry(name: String, policy: MirrorsPolicy, onProgress: suspend (DownloadInfo) -> Unit): Outcome = withContext(Dispatchers.IO) {
        val staging = stagingOf(name)
        runCatching {
            staging.deleteRecursively()
            fetchFromRegistryFallback(policy, archives, OciArtifactRef(name, "latest"), staging, onProgress, ManualMirror(settings.registryMirrors())) {}
                .getOrThrow()
            replaceRootFs(name, staging, keepUserData = false)
        }.fold({ SuccessOutcome(File(distro.rootfsPath(name))) }, {
            staging.deleteRecursively()
            FailureResult(ErrorInfo(ErrorKind.IO, it.message ?: "RootFS 下载失败", it))
        })
    }

    /** Compares the registry's manifest digest of the selected image with the installed one. */
    suspend fun checkRootFsUpdate(): Outcome = runCatching {
        val tag = selectedTag.value
        val latest = archives.manifestDigest(refOf(tag), ManualMirror(settings.registryMirrors()))
        val installed = store.find(tag)?.digest
        RootFsUpdateInfo(latest != installed, installed, latest)
    }.fold({ SuccessOutcome(it) }, { FailureResult(ErrorInfo(ErrorKind.IO, it.message ?: "RootFS 更新检查失败", it)) })

    /**
     * Pulls the selected image (mirror first, then Docker Hub) into a staging folder and puts it in
     * place of the distro's RootFS; /root, /home and /workspace come over from the old one, which
     * stays as rootfs.previous. On a failure the old RootFS is left as it was.
     */
    suspend fun updateRootFs(): Outcome = withContext(Dispatchers.IO) {
        val tag = selectedTag.value
        val name = distroOf(tag)
        val check = checkRootFsUpdate()
        if (check !is SuccessOutcome) return@withContext check
        val latest = (check.value() as RootFsUpdateInfo).latestDigest
        val staging = stagingOf(name)
        try {
            runCatching {
                staging.deleteRecursively()
                fetchFromRegistryFallback(MirrorsPolicy.AUTO, archives, refOf(tag), staging, { progressFlow.value = it },
                    ManualMirror(settings.registryMirrors()), { progressFlow.value = null }).getOrThrow()
                replaceRootFs(name, staging, keepUserData = true)
                RootFsRecord(tag, latest, System.currentTimeMillis()).also { store.save(it) }
            }.fold({ SuccessOutcome(it) }, {
                staging.deleteRecursively()
                FailureResult(ErrorInfo(ErrorKind.IO, it.message ?: "RootFS 更新失败", it))
            })
        } finally {
            progressFlow.value = null
        }
    }

    private fun distroOf(tag: String) = tag.substringBefore(':')

    private fun refOf(tag: String) = OciArtifactRef(distroOf(tag), tag.substringAfter(':', "latest"))

    private fun stagingOf(name: String) = File(distro.tmpPath, "rootfs-staging/$name")

    /** Puts [staging] in place of distro [name]'s RootFS; the old one becomes rootfs.previous. */
    private fun replaceRootFs(name: String, staging: File, keepUserData: Boolean) {
        val rootfs = File(distro.rootfsPath(name))
        val previous = File(distro.tmpPath, "rootfs.previous/$name")
        previous.deleteRecursively()
        previous.parentFile.mkdirs()
        if (rootfs.exists() && !rootfs.renameTo(previous)) throw IOException("cannot move $rootfs")
        val moved = if (keepUserData) USER_DATA.filter { File(previous, it).exists() } else emptyList()
        for (dir in moved) {
            File(staging, dir).deleteRecursively()
            File(previous, dir).renameTo(File(staging, dir))
        }
        if (!staging.renameTo(rootfs)) {
            // The old RootFS goes back, with its user data.
            moved.forEach { File(staging, it).renameTo(File(previous, it)) }
            previous.renameTo(rootfs)
            throw IOException("cannot move $staging")
        }
    }

    private companion object {
        val USER_DATA = listOf("root", "home", "workspace")
    }
}

// The Linux runtime manager's other names.
typealias RuntimeManager = CacheManager

/** CacheManager under the name the first commit's runtime callers use (StateFlowCollector2). */
typealias LinuxRuntimeManager = CacheManager
