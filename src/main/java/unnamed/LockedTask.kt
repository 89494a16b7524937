package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The suspend blocks around a [QueuedJob]; kind 2 runs the job in the scope it is given. */
class LockedTask(
    private val job: QueuedJob,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> job.run(scope)
            else -> throw IllegalArgumentException("LockedTask kind $kind")
        }
    }
}
