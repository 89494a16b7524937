/*
 * Runs a suspending handler over a list of items, either one at a time in order or by launching
 * one coroutine per item. In the parallel path all coroutines share one semaphore sized to the
 * concurrency limit, one mutex and one ApprovalState. runWithDefaultLimit fixes that limit at 4,
 * and runWithLimit returns only after every launched coroutine finishes, because coroutineScope
 * waits for its children.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

internal class ConcurrentRunner {
    suspend fun <T> runWithDefaultLimit(
        items: List<T>,
        itemAction: (T) -> Boolean,
        handler: suspend (T, ApprovalState) -> Unit
    ) {
        runWithLimit(items, 4, itemAction, handler)
    }

    suspend fun <T> runWithLimit(
        items: List<T>,
        maxConcurrency: Int,
        itemAction: (T) -> Boolean,
        handler: suspend (T, ApprovalState) -> Unit
    ) {
        if (items.isEmpty()) {
            return
        }
        // A single item or no parallelism: handle items one after another until cancelled.
        if (items.size == 1 || maxConcurrency <= 1) {
            val state = ApprovalState()
            for (item in items) {
                if (state.cancelled.get()) {
                    return
                }
                handler(item, state)
            }
            return
        }
        val state = ApprovalState()
        val mutex = Mutex()
        // maxConcurrency is at least 2 on this path, so the semaphore always gets a positive
        // permit count.
        val sem = Semaphore(maxConcurrency)
        coroutineScope { for (item in items) launch { guardedLockAction(sem, state, itemAction, item, handler, mutex) } }
    }
}
