package unnamed

import java.io.File
import java.util.zip.GZIPInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update

/*
 * The parts of a tool's install (InstallFlowEmitter): the events it emits, the steps it runs in
 * the distro and what it records in taixu.db (tools, install_tasks, install_logs).
 */

/** An event of a tool's install: its progress, [ToolFailure] or [Cancelled]. */
interface ToolEvent

/** The install flow's name for [ToolFailure]. */
typealias InstallFailure = ToolFailure

/** A running install's step or output line; [fraction] is 1 once the tool is installed. */
data class InstallProgress(val toolId: String, val message: String, val fraction: Float) : ToolEvent {
    val key: String get() = toolId
}

/** Writes the tool's row from its catalog entry when the distro has none, and marks it installing. */
class InstallPreparer(private val repository: ChatComposer, private val registry: ToolRegistry2) {
    fun prepare(distroId: String, toolId: String) {
        val tool = repository.toolIndex.findManifest(toolId) ?: error("未知工具：$toolId")
        if (registry.find(distroId, toolId) == null) {
            registry.insertTool(
                InstalledPackage(
                    distroId, toolId, tool.name, tool.description, "", "cli", "AVAILABLE", tool.version, null, "",
                    tool.category, "", null, "manual", tool.version,
                ),
            )
        }
        repository.pendingFlow.update { it - toolId }
        repository.updatingFlow.update { it + toolId }
    }
}

/** The downloaded tool packages, one folder per tool (packages/<toolId>/<version>.tar.gz). */
class LocalPackageStore(val dir: File) {
    val packageDao = PackageDao(dir)

    fun listPackages(): List<LocalPackage> = packageDao.list()
}

/** A downloaded package: [id] is its path in the store. */
data class LocalPackage(val id: String, val toolId: String, val file: File)

class PackageDao(private val dir: File) {
    fun list(): List<LocalPackage> = dir.listFiles().orEmpty().filter { it.isDirectory }.sortedBy { it.name }.flatMap { tool ->
        tool.listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }.map { LocalPackage("${tool.name}/${it.name}", tool.name, it) }
    }

    fun file(toolId: String, version: String): File = File(dir, "$toolId/${version.ifBlank { "latest" }}.tar.gz")

    fun remove(id: String) {
        File(dir, id).delete()
    }
}

/**
 * Gets a tool's files in place: a fresh install empties its folder; a tool with a package has it
 * downloaded into the store (once, checked against its SHA-256) and unpacked into the folder.
 */
class ToolInstallExecutor(
    private val repository: ChatComposer,
    private val packages: LocalPackageStore,
    private val downloader: FileDownloader2,
    private val progressState: MutableStateFlow<Map<String, InstallProgress>>,
) {
    suspend fun execute(toolId: String, distroId: String, updating: Boolean): File {
        val tool = repository.toolIndex.findManifest(toolId) ?: error("未知工具：$toolId")
        repository.store.insertLogSuspend(
            InstallLogEntity(distroId, toolId, if (updating) "UPDATE" else "INSTALL", if (updating) "开始更新" else "开始安装"),
        )
        val dir = repository.toolDir(toolId)
        if (!updating) dir.deleteRecursively()
        dir.mkdirs()
        if (tool.downloadUrl.isNotBlank()) {
            val archive = packages.packageDao.file(toolId, tool.version)
            if (!archive.isFile) {
                repository.store.insertLogSuspend(InstallLogEntity(distroId, toolId, "DOWNLOAD", "下载安装包：${tool.downloadUrl}"))
                archive.parentFile!!.mkdirs()
                downloader.downloadTo(DownloadRequest(tool.downloadUrl, archive, MAX_PACKAGE_BYTES, tool.sha256)) { done, total ->
                    val fraction = if (total != null && total > 0) done.toFloat() / total else 0f
                    progressState.update { it + (toolId to InstallProgress(toolId, "正在下载", fraction)) }
                }
            }
            GZIPInputStream(archive.inputStream()).use { TarExtractor().extract(it, dir, true) }
        }
        return dir
    }

    private companion object {
        const val MAX_PACKAGE_BYTES = 512L * 1024 * 1024
    }
}

/** Runs a tool's commands in the distro, in the tool's folder (or the distro's home). */
class ToolRunner(private val loader: ComponentsLoader, val toolId: String, private val inToolDir: Boolean) {
    /** The tool's verify command; a tool without one passes. */
    suspend fun validate(): InstallResult {
        val command = loader.findTool(toolId)?.verifyCommand ?: error("未知工具：$toolId")
        return if (command.isBlank()) InstallResult(0, 0, "", "") else run(command) {}
    }

    /** The tool's install command: an [InstallProgress] for each output line, then its [InstallResult]. */
    fun progress(): Flow<Any> = channelFlow {
        val command = loader.findTool(toolId)?.installMethod ?: error("未知工具：$toolId")
        val result = if (command.isBlank()) InstallResult(0, 0, "", "") else run(command) { line ->
            trySend(InstallProgress(toolId, line, PROGRESS_INSTALLING))
        }
        send(result)
    }.buffer(Channel.UNLIMITED)

    private suspend fun run(command: String, onLine: (String) -> Unit): InstallResult {
        val repository = loader.repository
        val distro = repository.distro
        val host = repository.rootDir()
        val dir = if (inToolDir) AppUtilities.toolPath(toolId) else distro.homePath(host)
        val process = ProcessFactory().create(
            distro.binaryPath(), distro.rootfsPath(host), distro.libraryPath, dir, distro.bindings(host),
            distro.tmpPath, distro.environment, ShellCommand(command), emptyList(),
        )
        return ShellCommandRunner(process.command(), 600_000L, ShellConfig(), process.environment(), onLine).run()
    }

    private companion object {
        const val PROGRESS_INSTALLING = 0.5f
    }
}

/** The install's first step, on the IO dispatcher: the tool's files (its folder). */
class InstallExecution(
    private val toolId: String,
    private val distroId: String,
    private val executor: ToolInstallExecutor,
    private val updating: Boolean,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = executor.execute(toolId, distroId, updating)
}

/**
 * Follows the install command: each output line goes to the tool's state, its install log and
 * [collector]; its
 * result, when it succeeded, makes the tool installed at its catalog version, else fails the
 * install.
 */
class ProgressCollector(
    private val installer: ComponentsLoader,
    private val distroId: String,
    private val toolId: String,
    private val name: String,
    private val result: Ref.ObjectRef<Any?>,
    private val updating: Boolean,
    private val owned: InstalledPackage?,
    private val collector: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is InstallProgress) {
            installer.progressState.update { it + (value.key to value) }
            installer.repository.store.insertLogSuspend(InstallLogEntity(distroId, toolId, "OUTPUT", value.message))
            collector.emit(value)
            return
        }
        val outcome = value as InstallResult
        result.element = outcome
        check(outcome.isSuccess()) {
            "安装命令失败（${outcome.exitCode}）：" + outcome.errorOutput.ifBlank { outcome.output }.trim()
        }
        val version = installer.findTool(toolId)?.version ?: owned?.installedVersion
        installer.installedTools.replaceTool(distroId, toolId, "INSTALLED", version, null)
        val message = (if (updating) "更新完成" else "安装完成") + "：$name ${version.orEmpty()}".trimEnd()
        installer.taskLog.finish(distroId, toolId, "COMPLETED", message)
        installer.repository.store.insertLogSuspend(InstallLogEntity(distroId, toolId, "INSTALLED", message))
        val done = InstallProgress(toolId, message, 1f)
        installer.progressState.update { it + (done.key to done) }
        collector.emit(done)
    }
}

/** A cancelled install: the tool's row goes back to what it was, a fresh install's files go. */
class RecordCancellation(
    private val result: Ref.ObjectRef<Any?>,
    private val installer: ComponentsLoader,
    private val distroId: String,
    private val toolId: String,
    private val updating: Boolean,
    private val owned: InstalledPackage?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        installer.installedTools.replaceTool(distroId, toolId, owned?.state ?: "AVAILABLE", owned?.installedVersion, null)
        if (!updating) installer.repository.toolDir(toolId).deleteRecursively()
        installer.taskLog.finish(distroId, toolId, "CANCELLED", "用户取消安装")
        installer.repository.store.insertLogSuspend(InstallLogEntity(distroId, toolId, "CANCELLED", "已取消安装"))
    }
}

/** A failed install: the tool's row is marked FAILED (keeping its installed version) and the error logged. */
class RecordFailure(
    private val result: Ref.ObjectRef<Any?>,
    private val installer: ComponentsLoader,
    private val distroId: String,
    private val toolId: String,
    private val updating: Boolean,
    private val owned: InstalledPackage?,
    private val failure: ToolFailure,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        installer.installedTools.replaceTool(distroId, toolId, "FAILED", owned?.installedVersion, null)
        installer.taskLog.finish(distroId, toolId, "FAILED", failure.message)
        installer.repository.store.insertLogSuspend(InstallLogEntity(distroId, toolId, "FAILED", failure.message))
        installer.repository.failedFlow.update { it + toolId }
    }
}

/**
 * After every install: the job and its progress are dropped, the tool is no longer pending or
 * updating, and the installed tools are read again. An install that was not cancelled and whose
 * command succeeded clears the tool's failed mark.
 */
class FinishInstall(
    private val installer: ComponentsLoader,
    private val cancelled: Ref.BooleanRef,
    private val toolId: String,
    private val result: Ref.ObjectRef<Any?>,
    private val distroId: String,
    private val updating: Boolean,
    private val owned: InstalledPackage?,
    private val job: Job,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        installer.activeJobs.remove(toolId, job)
        installer.progressState.update { it - toolId }
        val repository = installer.repository
        repository.pendingFlow.update { it - toolId }
        repository.updatingFlow.update { it - toolId }
        if (!cancelled.element && (result.element as? InstallResult)?.isSuccess() == true) {
            repository.failedFlow.update { it - toolId }
        }
        repository.syncRemoteTools()
    }
}

/** A tool install's summary: the tool, its version, the folder it goes to and the step it is at. */
fun ToolInstallSummary(install: OwnedInstall, manifest: top.meltador.taixu.core.model.ToolManifest, composer: gr2, changed: Int) {
    val c = composer
    uihost.Ui.column(c, uihost.Ui.fillMaxWidth(), uihost.Spacing(4f, uihost.Spacing.START)) {
        uihost.Ui.text(c, manifest.name + " " + manifest.version, sizeSp = 15f, bold = true)
        uihost.Ui.text(c, install.directory, color = uihost.Ui.colors(c).s, sizeSp = 12f, monospace = true)
        uihost.Ui.text(c, install.step, sizeSp = 13f)
    }
}
