package unnamed

/** The terminal runtime that ErrorCatchingSuspendLambda.kt's runSession runs: its body is not in the first commit. */
class RuntimeSession {
    suspend fun run() {
        NotInFirstCommit("the terminal runtime's run").invoke()
    }

    // ToolStateFlowLambda case 2: the terminal selected by name (not in the first commit)
    val appState: SelectedName get() = notInFirstCommit("the terminal runtime's selection")

    interface SelectedName {
        val selectedName: kotlinx.coroutines.flow.StateFlow<String>
    }
}
