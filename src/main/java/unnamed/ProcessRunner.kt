package unnamed

/** StdioServerLauncher's name for the Linux runtime. */
typealias ProcessRunner = ModelStateHolder

/**
 * Runs [request]'s shell script in a terminal of distro [host] (null: the runtime's default) and
 * returns the session that carries its input and output.
 */
suspend fun ModelStateHolder.run(request: ProcessRequest, host: String?): TerminalSession =
    createSession(CreateRequest(0, request.cwd, request.shellScript, request.envVars), host ?: defaultHost.value).session
