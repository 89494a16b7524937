package unnamed

/**
 * Runs a command node's command through /bin/sh in the distro (the [host] one of [distro]), in its
 * working directory there, with the distro's environment and the user's environment settings, on
 * ShellCommandRunner: both pipes drained line by line, exit code 124 on timeout.
 */
class WorkflowCommandRunner(
    @JvmField val distro: DistroManager,
    private val host: () -> String,
    @JvmField val settings: ShellConfig = ShellConfig(),
) {
    suspend fun execute(request: CommandRequest): InstallResult {
        val name = host()
        // A working directory the distro lacks is the node's error.
        val script = "cd -- " + quote(request.cwd) + " 2>/dev/null || { echo " + quote("工作目录不存在：" + request.cwd) +
            " >&2; exit 1; }; exec /bin/sh -c " + quote(request.command)
        val process = ProcessFactory().create(
            distro.binaryPath(), distro.rootfsPath(name), distro.libraryPath, distro.homePath(name), distro.bindings(name),
            distro.tmpPath, distro.environment + settings.environmentConfig, ShellCommand(script), emptyList(),
        )
        return ShellCommandRunner(process.command(), request.timeoutMs, ShellConfig(), process.environment(), request.onLine).run()
    }

    /** The host file that the distro shows at guest [path]. */
    fun hostPathOf(path: String): java.io.File = unnamed.hostPathOf(distro.bindings(host()), distro.rootfsPath(host()), path)

    private fun quote(text: String) = "'" + text.replace("'", "'\\''") + "'"
}
