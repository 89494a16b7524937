package unnamed

internal suspend fun runSession(session: RuntimeSession) {
    session.run()
}

internal suspend fun closeFile(closer: FileCloser): Any? {
    // A closer that is already closed fails with an illegal-state error and does not run the close
    // block again.
    if (closer.closed.get()) {
        CoroutineErrors.illegalState("This scope has already been closed.")
    } else {
        return ContextRunner.runWith(closer.file, CloseBlock(closer, null))
    }
    return null
}

/**
 * The R8 lambda class the two functions above were cut from; SuspendWorkflowTask.kt builds its
 * [kind] 3, the block DataStore's storage connection runs (StoreImpl.update), whose body is not in
 * the first commit.
 */
class ErrorCatchingSuspendLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = NotInFirstCommit("ErrorCatchingSuspendLambda's kind $kind").invoke(p1)
}
