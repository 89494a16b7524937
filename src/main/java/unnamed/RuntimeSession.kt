package unnamed

/** The terminal runtime that ErrorCatchingSuspendLambda.kt's runSession runs: its body is not in the first commit. */
class RuntimeSession {
    suspend fun run() {
        NotInFirstCommit("the terminal runtime's run").invoke()
    }
}
