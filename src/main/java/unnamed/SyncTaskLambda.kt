/*
 * Wraps a sync task as a suspending function object whose behaviour depends on which constructor
 * built it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncTaskLambda private constructor(
    private val syncTask: SyncTask,
    private val executionContext: ExecutionContext,
    private val refresh: Boolean,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Putting the task first selects variant 1, which runs the task directly with the refresh
     * flag; putting the context first selects variant 0, which runs a flag action and the plain
     * action as a pair inside the execution context.
     */
    constructor(syncTask: SyncTask, executionContext: ExecutionContext, refresh: Boolean) :
        this(syncTask, executionContext, refresh, 1)

    constructor(executionContext: ExecutionContext, syncTask: SyncTask, refresh: Boolean) :
        this(syncTask, executionContext, refresh, 0)

    override suspend fun invoke(workScope: CoroutineScope) {
        when (variant) {
            0 -> withExecutionContext(
                executionContext,
                SyncTaskActionPair(SyncTaskFlagAction(syncTask, refresh), SyncTaskAction(syncTask))
            )
            else -> syncTask.runWith(executionContext, refresh = refresh)
        }
    }
}
