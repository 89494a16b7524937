package unnamed

/**
 * What a new terminal runs: its working directory inside the distro, and optionally a shell
 * command line and extra environment (null: an interactive shell, nothing extra). [defaults] is
 * the call's leftover default mask.
 */
class CreateRequest(
    defaults: Int,
    val workingDirectory: String,
    val command: String?,
    val environment: Map<String, String>?,
)
