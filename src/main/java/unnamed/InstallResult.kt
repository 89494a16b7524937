package unnamed

/**
 * Outcome of one command: its exit code, the elapsed milliseconds (held in `timeout`), and its
 * stdout and stderr text.
 */
data class InstallResult(
    val exitCode: Int,
    val timeout: Long,
    val stdout: String,
    val stderr: String,
) {
    fun isSuccess(): Boolean = exitCode == 0

    fun output(): String = stdout

    fun errorOutput(): String = stderr

    // The same texts under the property names the tool installs read
    val output: String get() = stdout

    val errorOutput: String get() = stderr

    // The elapsed milliseconds under the name the shell runner reads
    val durationMs: Long get() = timeout
}

/** A command's outcome under the name the environment page's shell runner uses. */
typealias CommandResult = InstallResult
