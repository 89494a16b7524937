package unnamed

// The parts of SyncTaskLambda that are not in SyncTaskLambda itself: the task it runs, its two
// actions and the context they run with. None is in the first commit: each fails when it is run.

/** The task SyncTaskLambda runs with a context, refreshing or not. */
class SyncTask {
    suspend fun runWith(context: ExecutionContext, refresh: Boolean) {
        NotInFirstCommit("the sync task's runWith").invoke()
    }
}

/** The sync task's flag action ([refresh]) and its plain action, run as a pair. */
class SyncTaskFlagAction(val task: SyncTask, val refresh: Boolean)

class SyncTaskAction(val task: SyncTask)

class SyncTaskActionPair(val first: SyncTaskFlagAction, val second: SyncTaskAction)

/** Runs [actions] with [context]. */
suspend fun withExecutionContext(context: ExecutionContext, actions: SyncTaskActionPair) {
    NotInFirstCommit("the sync task's withExecutionContext").invoke()
}
