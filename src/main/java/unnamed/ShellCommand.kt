package unnamed

/**
 * A shell command line to run in a distro, with the variables it adds to the environment and an
 * optional time limit.
 */
data class ShellCommand(
    val command: String,
    val environment: Map<String, String> = emptyMap(),
    val timeoutMillis: Long? = null,
)

// LlamaServerLauncher's name for the same command.
typealias ProcessSpec = ShellCommand
