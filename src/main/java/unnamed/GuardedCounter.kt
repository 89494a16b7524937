/*
 * Wraps a coroutine Mutex with a waiting lock helper and a non-waiting one, and exposes a
 * one-value flow and a counter read.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GuardedCounter(@Suppress("UNUSED_PARAMETER") name: String) {
    private val mutex = Mutex()
    private val counter = TaskSet(5, 0.toByte())

    val flow: Flow<Unit> = flow {
        emit(Unit)
    }

    /**
     * kotlinx Mutex is not reentrant, so calling withLock again from inside block suspends
     * forever.
     */
    suspend fun <T> withLock(block: suspend () -> T): T =
        mutex.withLock { block() }

    // Runs the block whether or not the lock could be taken; it is told which.
    suspend fun <T> tryWithLock(block: suspend (Boolean) -> T): T {
        val acquired = mutex.tryLock()
        try { return block(acquired) }
        finally {
            // Unlocks only a lock this call acquired, even when block throws.
            if (acquired) mutex.unlock()
        }
    }

    fun currentCount(): Int? = (counter.value as AtomicInteger).get()
}
