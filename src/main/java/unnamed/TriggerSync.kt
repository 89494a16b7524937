package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Database blocks of the change tracker; kind 3 brings the change triggers in line with the observer counts. */
class TriggerSync(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tracker: TableChangeTracker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // perform syncs the triggers on its connection before it runs a block.
            3 -> tracker.database.perform(true, false) { Unit }
            else -> throw IllegalArgumentException("TriggerSync kind $kind")
        }
    }
}
