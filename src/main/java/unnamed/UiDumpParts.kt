package unnamed

/** What UiDumpReader returns: the foreground window's [root] and [packageName], the raw dump [xml] and its [nodes]. */
data class UiDumpResult(val root: Any?, val packageName: String?, val xml: String, val nodes: Any?)

/** A status line shown while a tool works. */
interface ToolStatus {
    fun show(text: String)

    fun clear()
}

/** A command's outcome: whether it succeeded and its output. */
class ShellOutput(val success: Boolean, val output: String)

/** A shell that runs a command line. */
interface CommandShell {
    suspend fun exec(command: String): ShellOutput
}
