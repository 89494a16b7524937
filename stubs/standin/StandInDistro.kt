package standin

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.CreateRequest
import unnamed.DistroManager
import unnamed.InstallResult
import unnamed.LaunchOptions
import unnamed.LinuxRuntime
import unnamed.ModelStateHolder
import unnamed.ProcessFactory
import unnamed.PtyBackendFactory
import unnamed.ShellCommand
import unnamed.ShellCommandRunner
import unnamed.ShellConfig
import unnamed.TerminalBackend
import unnamed.TerminalHandle
import unnamed.r44
import unnamed.xc4
import unnamed.zk6

/**
 * Stand-in for the PRoot Linux distribution (outside program). One distro, "debian", is installed:
 * its root is the folder [root]/debian (under the app's files dir), not a Debian rootfs. Commands
 * enter it through [tools]/proot, a wrapper over Debian's PRoot that binds this machine's system
 * folders and [tools] into a root without a system of its own, so they run this machine's programs
 * while guest paths (/root, /opt/taixu, the [mounts]) are the distro's. [tools] goes first on PATH
 * (the llama-server stand-in is there), then the links of installed tools (/opt/taixu/bin), then
 * this JVM's bin folder; [variables] (the user's, read at each start) come after these, and [mounts]
 * (host:guest, read at each start) after the distro's own bindings. Terminals run an interactive
 * bash in the distro under util-linux `script`, which gives it a terminal of its own, and are
 * started by [backend]; the bash reads [tools]/terminal.bashrc, so that closing the session ends it.
 */
class StandInDistro(
    val root: File,
    val tools: File,
    val backend: TerminalBackend = PtyBackendFactory(),
    val variables: () -> Map<String, String> = { emptyMap() },
    val mounts: () -> List<String> = { emptyList() },
) : DistroManager, ModelStateHolder, LinuxRuntime {
    init {
        File(root, "debian/root").mkdirs()
        File(root, "tmp").mkdirs()
    }

    override val libraryPath: String = tools.path
    override val tmpPath: String = File(root, "tmp").path
    override val environment: Map<String, String> get() = mapOf(
        "PATH" to "${tools.path}:/opt/taixu/bin:${System.getProperty("java.home")}/bin:/usr/local/sbin:/usr/local/bin:/usr/sbin:/usr/bin:/sbin:/bin",
        "HOME" to "/root",
        "LANG" to "C.UTF-8",
        "TERM" to "xterm-256color",
    ) + variables()

    override fun installedDistros(): List<String> =
        root.listFiles { f -> f.isDirectory && f.name != "tmp" }.orEmpty().map { it.name }.sorted()

    override fun binaryPath(): String = File(tools, "proot").path

    override fun rootfsPath(distro: String): String = File(root, distro).path

    override fun homePath(distro: String): String = "/root"

    override fun bindings(distro: String): List<String> = listOf("/dev", "/proc", "/sys") + mounts()

    override fun launchOptions(distro: String): LaunchOptions = LaunchOptions(stopGraceMillis = 3_000)

    override val defaultHost: StateFlow<String> = MutableStateFlow("debian")

    // Ready once a distro is installed.
    override val readyState: StateFlow<Boolean> = MutableStateFlow(installedDistros().isNotEmpty())

    override suspend fun createSession(request: CreateRequest, host: String): TerminalHandle {
        val shell = ProcessFactory().create(
            binaryPath(), rootfsPath(host), libraryPath, request.workingDirectory, bindings(host), tmpPath,
            environment + request.environment.orEmpty(),
            ShellCommand(request.command ?: "exec /bin/bash --noprofile --rcfile '${File(tools, "terminal.bashrc")}' -i"),
            emptyList(),
        )
        val line = shell.command().joinToString(" ") { "'" + it.replace("'", "'\\''") + "'" }
        val env = xc4<String, String>().apply { putAll(shell.environment()) }
        val onExit = r44 { Unit }
        return TerminalHandle(backend.createSession(listOf("script", "-qfec", line, "/dev/null"), env, zk6(true), null, onExit, null))
    }

    override suspend fun execute(command: ShellCommand): InstallResult {
        val host = defaultHost.value
        val process = ProcessFactory().create(
            binaryPath(), rootfsPath(host), libraryPath, homePath(host), bindings(host), tmpPath, environment, command, emptyList(),
        )
        return ShellCommandRunner(process.command(), command.timeoutMillis ?: 600_000L, ShellConfig(), process.environment(), {}).run()
    }
}
