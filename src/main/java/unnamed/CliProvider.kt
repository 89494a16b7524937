package unnamed

import java.io.File
import java.nio.file.Files
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** A command-line agent the tool center installs in the distro (CodexCliProvider). */
interface CliProvider {
    val name: String

    /** The agent's [CliStatus]. */
    fun observeStatus(): Flow<*>

    suspend fun uninstall(): ToolActionResult

    /** Runs the agent's version command. */
    suspend fun checkVersion(): InstallResult
}

/** Whether the agent [name] answers its version command, and the version it gives. */
data class CliStatus(val name: String, val installed: Boolean, val version: String?)

/** A line of an agent's command output, tagged with the agent's name. */
data class CliLogLine(val source: String, val line: String)

/** The flows of the command-line agents: kind 2 is an agent's status, from its version command. */
class CliFlowBlock(private val kind: Int, private val provider: CliProvider) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> {
                val result = provider.checkVersion()
                val version = result.output().lineSequence().map { it.trim() }.firstOrNull { it.isNotEmpty() }
                collector.emit(CliStatus(provider.name, result.isSuccess(), version.takeIf { result.isSuccess() }))
            }
            else -> throw IllegalArgumentException("CliFlowBlock kind $kind")
        }
    }
}

/** The output lines an agent's log shows (kinds 28 and 29: stdout and stderr): the non-blank ones. */
class LineFilter(private val kind: Int) : (String) -> Boolean {
    override fun invoke(line: String): Boolean = line.isNotBlank()
}

/** A package an agent needs: a tar.gz at [url], checked against [sha256] when given. */
data class DependencySpec(val name: String, val version: String, val url: String, val sha256: String?)

/** A request to install [dependency]. */
data class DependencyInstall(val dependency: DependencySpec)

/**
 * Installs packages into the distro: downloads the package into [cache] (once), unpacks it into
 * the target folder and links the commands of its bin folder into /opt/taixu/bin
 * (AppUtilities.binPath), which is on the distro's PATH. A target is a path in the distro, absolute or under the home as
 * `$HOME/…`.
 */
class DependencyBackend(
    private val downloader: FileDownloader2,
    private val distro: DistroManager,
    private val runtime: ModelStateHolder,
    private val cache: File,
) {
    suspend fun install(request: DependencyInstall, target: String): Outcome = try {
        val spec = request.dependency
        val host = runtime.defaultHost.value
        val home = File(distro.rootfsPath(host) + distro.homePath(host))
        val dir = if (target.startsWith(HOME)) File(home, target.removePrefix(HOME)) else File(distro.rootfsPath(host) + target)
        val archive = File(cache, "${spec.name}-${spec.version}.tar.gz")
        if (!archive.isFile) {
            cache.mkdirs()
            downloader.downloadTo(DownloadRequest(spec.url, archive, MAX_PACKAGE_BYTES, spec.sha256)) { _, _ -> }
        }
        withContext(Dispatchers.IO) {
            GZIPInputStream(archive.inputStream()).use { TarExtractor().extract(it, dir, true) }
            val bin = File(distro.rootfsPath(host) + AppUtilities.binPath("")).apply { mkdirs() }
            for (command in File(dir, "bin").listFiles().orEmpty()) {
                val link = File(bin, command.name).toPath()
                Files.deleteIfExists(link)
                // Relative, so that the link holds inside the distro as well as outside it
                Files.createSymbolicLink(link, bin.toPath().relativize(command.toPath()))
            }
        }
        SuccessOutcome(dir)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FailureResult(ErrorInfo(ErrorKind.IO, e.message ?: "依赖安装失败：${request.dependency.name}", e))
    }

    private companion object {
        const val HOME = "\$HOME/"
        const val MAX_PACKAGE_BYTES = 512L * 1024 * 1024
    }
}
