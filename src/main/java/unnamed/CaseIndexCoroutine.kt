/*
 * Runs one of two host actions picked by a fixed case index: 0 enqueues pending work, and any
 * other value drains it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CaseIndexCoroutine(
    private val host: TouchEventHandler,
    private val caseIndex: Int,
) {

    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> host.enqueuePending()
            else -> host.drainPending()
        }
    }
}
