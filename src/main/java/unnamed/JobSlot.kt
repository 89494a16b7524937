/*
 * Lets only one block run at a time. Each runScoped call cancels the job of the call before it,
 * then waits for the mutex. On exit it clears the slot only if no newer call has replaced its job.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JobSlot {
    val current = AtomicReference<Job?>(null)
    val lock = Mutex()

    suspend fun <R> runScoped(block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]
        current.getAndSet(job)?.cancel()
        try {
            lock.withLock { block() }
        } finally {
            current.compareAndSet(job, null)
        }
    }
}
