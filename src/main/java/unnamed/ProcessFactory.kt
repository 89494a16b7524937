package unnamed

/**
 * Builds the PRoot invocation that runs a shell command inside a distro.
 */
open class ProcessFactory {
    /**
     * PRoot enters [rootfs] at [home] with [bindings]; inside, `env -i` leaves the command only
     * [environment] and the command's own variables (those win), then [prefix] and `/bin/sh -c`
     * run it. PRoot itself gets [libraryPath] and [tmpPath] from its own environment.
     */
    fun create(
        binary: String,
        rootfs: String,
        libraryPath: String,
        home: String,
        bindings: List<String>,
        tmpPath: String,
        environment: Map<String, String>,
        command: ShellCommand,
        prefix: List<String>,
    ): ProcessBuilder {
        val argv = mutableListOf(binary, "--kill-on-exit", "-r", rootfs, "-w", home)
        bindings.forEach { argv += listOf("-b", it) }
        argv += "/usr/bin/env"
        argv += "-i"
        (environment + command.environment).forEach { (key, value) -> argv += "$key=$value" }
        argv += prefix
        argv += listOf("/bin/sh", "-c", command.command)
        return ProcessBuilder(argv).apply {
            environment().clear()
            environment()["LD_LIBRARY_PATH"] = libraryPath
            environment()["PROOT_TMP_DIR"] = tmpPath
        }
    }
}
