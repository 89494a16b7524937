package unnamed

/** Outcome of one command: its exit code, the elapsed milliseconds, and its stdout and stderr text. */
data class InstallResult(
    val exitCode: Int,
    val durationMs: Long,
    val stdout: String,
    val stderr: String,
) {
    fun isSuccess(): Boolean = exitCode == 0

    fun output(): String = stdout

    fun errorOutput(): String = stderr

    // The same texts under the property names the tool installs read
    val output: String get() = stdout

    val errorOutput: String get() = stderr
}

/** A command's outcome under the name the environment page's shell runner uses. */
typealias CommandResult = InstallResult
