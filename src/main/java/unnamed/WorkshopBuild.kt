package unnamed

import java.io.File

// The workshop build's parts that LogFlushJob and StatusReporter name.

/** A build's commands ([lines], run one after another in the project's folder) under a [name]. */
class LineHolder(val name: String, val lines: List<String>)

/** The build's batch of steps: its [title], the [items], the one [current]ly running and those [finished]. */
class BatchTask(val title: String, val items: List<String>, val current: String?, val finished: List<String>)

/** A build step (a command, or a Gradle task it ran) that took [durationMs]. */
data class LineTiming(val name: String?, val durationMs: Long)

/** The patterns LogFlushJob strips from a line: ANSI escape sequences, then other control characters. */
object LogPatterns {
    val ansi = Regex("\u001B\\[[0-?]*[ -/]*[@-~]|\u001B[@-Z\\\\-_]")
    val control = Regex("[\u0000-\u0008\u000B\u000C\u000E-\u001F\u007F]")
}

/** The step the build waits on: its [command], started at [startedAt]. */
class PendingValue(@JvmField val command: String, @JvmField val startedAt: Long)

/** How a build ended: the last step's [exitCode], how long it took and the APK it made, if any. */
class ExecutionResult(@JvmField val exitCode: Int, @JvmField val durationMs: Long, @JvmField val apkPath: String?)

/**
 * Runs [command] with sh in the distro (the first installed one), in the host folder [dir] (where
 * the distro's bindings show it, or bound at its own path), with [environment] added; each output
 * line goes to [onLine]. A command past [timeoutMillis] is stopped with exit code 124.
 */
suspend fun DistroManager.runCommandIn(
    dir: File,
    command: String,
    environment: Map<String, String>,
    timeoutMillis: Long,
    onLine: (String) -> Unit,
): InstallResult {
    val host = installedDistros().firstOrNull() ?: error("未安装 Linux 环境")
    val guest = guestPathOf(bindings(host), dir)
    val process = ProcessFactory().create(
        binaryPath(), rootfsPath(host), libraryPath, homePath(host), bindings(host) + listOfNotNull(dir.path.takeIf { guest == null }),
        tmpPath, this.environment, ShellCommand("cd '" + (guest ?: dir.path).replace("'", "'\\''") + "' && " + command, environment), emptyList(),
    )
    return ShellCommandRunner(process.command(), timeoutMillis, ShellConfig(), process.environment(), onLine).run()
}

/** The path at which [bindings] ("host:guest", or a path bound at its own) show host folder [dir], or null. */
fun guestPathOf(bindings: List<String>, dir: File): String? {
    val target = dir.canonicalFile
    for (binding in bindings) {
        val base = File(binding.substringBefore(':')).canonicalFile
        if (target == base || target.startsWith(base)) {
            return (binding.substringAfter(':', base.path).trimEnd('/') + "/" + target.relativeTo(base).invariantSeparatorsPath).trimEnd('/').ifEmpty { "/" }
        }
    }
    return null
}

/** The host file that a distro with root [rootfs] and [bindings] shows at guest [path]. */
fun hostPathOf(bindings: List<String>, rootfs: String, path: String): File {
    for (binding in bindings.reversed()) {
        val guest = binding.substringAfter(':', binding.substringBefore(':')).trimEnd('/')
        if (path == guest || path.startsWith("$guest/")) return File(binding.substringBefore(':') + path.removePrefix(guest))
    }
    return File(rootfs + path)
}

/** The newest APK a build left under [projectDir]'s build/outputs folders, or null. */
fun findBuiltApk(projectDir: File): File? =
    projectDir.walk().maxDepth(8)
        .filter { it.isFile && it.extension == "apk" && "${File.separator}build${File.separator}outputs${File.separator}" in it.path }
        .maxByOrNull { it.lastModified() }
