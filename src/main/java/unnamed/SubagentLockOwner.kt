package unnamed

/** Runs a subagent's work under the lock of its key (MutexLockContinuation's owner): its body is not in the first commit. */
class SubagentLockOwner {
    suspend fun runWithKeyLock(key: String?): Any? = NotInFirstCommit("SubagentLockOwner.runWithKeyLock").invoke(key)
}
