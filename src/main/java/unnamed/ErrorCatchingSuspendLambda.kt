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
