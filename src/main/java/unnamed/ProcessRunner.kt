package unnamed

/**
 * Runs a shell script in a Linux distro through PRoot as a session whose input and output stay open.
 */
class ProcessRunner(
    val config: DistroManager,
    val factory: ProcessFactory,
) {
    /**
     * The distro name is trimmed and lowercased; a null or blank name falls back to the first
     * installed distro, then to "ubuntu".
     */
    fun run(request: ProcessRequest, distroName: String?): TerminalSession {
        val distro = distroName?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
            ?: config.installedDistros().firstOrNull() ?: "ubuntu"
        val builder = factory.create(
            config.binaryPath(),
            config.rootfsPath(distro),
            config.libraryPath,
            request.cwd,
            config.bindings(distro),
            config.tmpPath,
            config.environment,
            ShellCommand(request.shellScript, request.envVars),
            emptyList(),
        )
        return TerminalProcessSession(builder.command(), builder.environment())
    }
}
