package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import top.meltador.taixu.core.model.ToolManifest

/**
 * The tool center's repository (ComponentProvider's ChatComposer): the tool catalog read from
 * [registry], the tools installed in the runtime's default distro (each one a folder
 * /opt/taixu/tools/<id> in the distro, AppUtilities.toolPath) and their install logs in [store].
 */
class ChatComposer(
    val registry: File,
    val store: InstallLogDataSource,
    val runtime: ModelStateHolder,
    val distro: DistroManager,
) {
    /**
     * The repository as ComponentProvider builds it (case 156): the catalog is the tool registry's
     * local copy, and the tools go to the distros of the app's Linux environment.
     */
    constructor(
        toolRegistry2: ToolRegistry2,
        installLogDataSource: InstallLogDataSource,
        pinnedMessageStore: PinnedMessageStore,
        fileCleaner: FileCleaner,
        archiveManager: ArchiveManager,
        modelStateHolder: ModelStateHolder,
        readStatusTracker: ReadStatusTracker,
        chatSettingsStore2: ChatSettingsStore2,
        mentionManager: MentionManager,
        installNotifier: InstallNotifier,
        messageSanitizer: MessageSanitizer,
        logManager: LogManager,
        logStore: LogStore,
        connectivityMonitor: ConnectivityMonitor,
        draftSync: DraftSync,
        notificationSettings: NotificationSettings,
        soundPlayer: SoundPlayer,
        tasks: Set<*>,
    ) : this(toolRegistry2.source.localFile(), installLogDataSource, modelStateHolder, connectivityMonitor.networkClient)

    val toolIndex = ToolIndex(registry)
    val cacheManager = ToolCacheManager()
    val categoryFlow = MutableStateFlow<List<String>>(emptyList())
    val tagFlow = MutableStateFlow<List<String>>(emptyList())
    val remoteToolsFlow = MutableStateFlow<List<ExplicitTypeSpecifier>>(emptyList())
    val catalogFlow = MutableStateFlow<List<ToolManifest>>(emptyList())
    // Tools with a job running, tools waiting for one, tools whose last job failed
    val updatingFlow = MutableStateFlow<Set<String>>(emptySet())
    val pendingFlow = MutableStateFlow<Set<String>>(emptySet())
    val failedFlow = MutableStateFlow<Set<String>>(emptySet())
    // The signing keys' page (WorkflowHudLoop kind 7): its keys, a job running, its message
    val repository = SignatureStore(File(registry.parentFile, "signatures"))
    val loading = MutableStateFlow(false)
    val message = MutableStateFlow<String?>(null)

    /** The distro the tools are installed in. */
    fun rootDir(): String = runtime.defaultHost.value

    /** ToolDetailLoader's name for the catalog, whose manifests a tool's page loads. */
    val manifestStore: ToolIndex get() = toolIndex

    fun toolDir(id: String): File = File(distro.rootfsPath(rootDir()) + AppUtilities.toolPath(id))

    /** Reads the catalog again: its tools, categories and tags, and which of them are installed. */
    suspend fun syncRemoteTools(): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            val tools = toolIndex.load()
            catalogFlow.value = tools
            remoteToolsFlow.value = tools.map { ExplicitTypeSpecifier(it.id, it.name, it.version) }
            categoryFlow.value = tools.map { it.category }.filter { it.isNotBlank() }.distinct()
            tagFlow.value = tools.flatMap { it.tags }.distinct()
            refreshInstalled(tools)
        }
    }

    /** [syncRemoteTools], failing with its error (ToolSyncTask's registry sync). */
    suspend fun syncTools() = syncRemoteTools().getOrThrow()

    /** The ids of the catalog's tools installed in the distro. */
    suspend fun loadInstalled(): Set<String> = withContext(Dispatchers.IO) {
        toolIndex.load().filter { toolDir(it.id).isDirectory }.map { it.id }.toSet()
    }

    /** The rows a tool's page shows, or null for a tool not in the catalog. */
    suspend fun loadToolDetails(id: String): List<ExplicitTypeSpecifier>? = withContext(Dispatchers.IO) {
        val tool = toolIndex.findManifest(id) ?: return@withContext null
        listOf(
            ExplicitTypeSpecifier("name", "名称", tool.name),
            ExplicitTypeSpecifier("version", "版本", tool.version),
            ExplicitTypeSpecifier("category", "分类", tool.category),
            ExplicitTypeSpecifier("description", "说明", tool.description),
            ExplicitTypeSpecifier("installed", "已安装", if (toolDir(id).isDirectory) "是" else "否"),
        )
    }

    /** Runs the tool's uninstall command in the distro, then deletes its folder; both are logged. */
    suspend fun uninstall(id: String) {
        val tool = toolIndex.findManifest(id)
        updatingFlow.value = updatingFlow.value + id
        try {
            log(id, "UNINSTALL", "开始卸载")
            val dir = toolDir(id)
            if (tool != null && tool.uninstallCommand.isNotBlank() && dir.isDirectory) {
                val result = run(id, tool.uninstallCommand)
                check(result.isSuccess()) { "卸载命令失败（${result.exitCode}）：${result.errorOutput()}" }
            }
            withContext(Dispatchers.IO) { dir.deleteRecursively() }
            failedFlow.value = failedFlow.value - id
            log(id, "UNINSTALL", "已卸载")
        } catch (e: Exception) {
            failedFlow.value = failedFlow.value + id
            log(id, "ERROR", e.message ?: "卸载失败")
            throw e
        } finally {
            updatingFlow.value = updatingFlow.value - id
            refreshInstalled(toolIndex.load())
        }
    }

    /** Runs the tool's verify command in the distro; a tool that is not installed or fails it throws. */
    suspend fun verify(id: String) {
        val tool = toolIndex.findManifest(id) ?: error("未知工具：$id")
        check(toolDir(id).isDirectory) { "工具未安装：$id" }
        if (tool.verifyCommand.isBlank()) return
        val result = run(id, tool.verifyCommand)
        log(id, "VERIFY", if (result.isSuccess()) "校验通过" else "校验失败：${result.errorOutput()}")
        check(result.isSuccess()) { "校验失败（${result.exitCode}）" }
    }

    private suspend fun run(id: String, command: String): InstallResult {
        val host = rootDir()
        val process = ProcessFactory().create(
            distro.binaryPath(), distro.rootfsPath(host), distro.libraryPath, AppUtilities.toolPath(id),
            distro.bindings(host), distro.tmpPath, distro.environment, ShellCommand(command), emptyList(),
        )
        return ShellCommandRunner(process.command(), 600_000L, ShellConfig(), process.environment(), {}).run()
    }

    private suspend fun log(id: String, event: String, message: String) {
        store.insertLogSuspend(InstallLogEntity(rootDir(), id, event, message))
    }

    private fun refreshInstalled(tools: List<ToolManifest>) {
        cacheManager.toolCache.value = tools.filter { toolDir(it.id).isDirectory }
            .associate { it.id to Picmic(it.id, it.name, it.version) }
    }
}

/** The tool catalog: the registry file's tools, with the user's tools (custom-tools.json beside it) in place of their namesakes. */
class ToolIndex(private val registry: File) {
    private val custom = File(registry.parentFile, "custom-tools.json")

    fun load(): List<ToolManifest> {
        val user = read(custom)
        return read(registry).filter { tool -> user.none { it.id == tool.id } } + user
    }

    private fun read(file: File): List<ToolManifest> =
        if (file.isFile) json.decodeFromString(ListSerializer(ToolManifest.serializer()), file.readText()) else emptyList()

    /** Adds [tool] to the user's tools, replacing one of its id. */
    fun addCustom(tool: ToolManifest) {
        val tools = read(custom).filter { it.id != tool.id } + tool
        custom.writeText(json.encodeToString(ListSerializer(ToolManifest.serializer()), tools))
    }

    fun findManifest(id: String): ToolManifest? = load().firstOrNull { it.id == id }

    /** The manifest of [id]; a tool the catalog no longer holds has a manifest of its id alone. */
    fun load(id: String): ToolManifest = findManifest(id) ?: ToolManifest(id)

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** The installed tools by id. */
class ToolCacheManager {
    val toolCache = MutableStateFlow<Map<String, Picmic>>(emptyMap())
}

/** An installed tool. */
data class Picmic(val id: String, val name: String, val version: String)

/** A row the tool center shows: a catalog tool (id, name, version) or a detail (key, label, value). */
data class ExplicitTypeSpecifier(val id: String, val label: String, val value: String)

/** The Linux runtime as the tool center reads it: whether its distro is ready. */
interface LinuxRuntime {
    val readyState: Flow<Boolean>
}

/** InstallLogDataSource.insertLog for Kotlin callers (the Java method takes a Continuation2). */
suspend fun InstallLogDataSource.insertLogSuspend(entity: InstallLogEntity): Any? =
    suspendCoroutineUninterceptedOrReturn { completion ->
        insertLog(entity, object : Continuation2(completion) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        })
    }

/** A tool's install log in [distroId], followed as it changes. */
@Suppress("UNCHECKED_CAST")
fun InstallLogDataSource.getLogs(distroId: String, toolId: String): Flow<List<InstallLogEntity>> =
    observeLogs(distroId, toolId) as Flow<List<InstallLogEntity>>
