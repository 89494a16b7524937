/*
 * Tests ConcurrentRunner's two entry points. runWithDefaultLimit runs twelve items with a
 * predicate that marks which may overlap. runWithLimit runs with a limit of one, and a handler-set
 * state flag stops the items after it. Atomic counters record the peak number of items in flight
 * overall and among items not marked parallel-safe.
 */
package top.meltador.taixu.harness

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ConcurrentRunner

class ConcurrentRunnerTest {
    private val runner = ConcurrentRunner()

    @Test
    fun itemsRunAtMostFourAtOnceAndTheOnesNotSafeInParallelOneAtATime() = runBlocking {
        val running = AtomicInteger()
        val runningUnsafe = AtomicInteger()
        val most = AtomicInteger()
        val mostUnsafe = AtomicInteger()
        val done = mutableListOf<Int>()
        withContext(Dispatchers.Default) {
            // The predicate marks 3, 6, 9 and 12 as not safe in parallel; only those items touch
            // runningUnsafe.
            runner.runWithDefaultLimit((1..12).toList(), { it % 3 != 0 }) { item, _ ->
                most.accumulateAndGet(running.incrementAndGet(), ::maxOf)
                if (item % 3 == 0) mostUnsafe.accumulateAndGet(runningUnsafe.incrementAndGet(), ::maxOf)
                delay(20)
                if (item % 3 == 0) runningUnsafe.decrementAndGet()
                running.decrementAndGet()
                // done is a plain list that handlers may append to from several threads, so each
                // append is synchronized.
                synchronized(done) { done += item }
            }
        }
        assertEquals((1..12).toList(), done.sorted())
        // The overall peak is bounded rather than pinned to 4, because scheduling decides how many
        // items actually overlap.
        assertTrue(most.get() in 2..4)
        assertEquals(1, mostUnsafe.get())
    }

    @Test
    fun oneAtATimeTheItemsAfterAnApprovalRequestAreSkipped() = runBlocking {
        val handled = mutableListOf<String>()
        runner.runWithLimit(listOf("a", "b", "c"), 1, { true }) { item, state ->
            handled += item
            // Once "b" sets awaitingApproval, "c" is never handled, but "b" itself still
            // completes.
            if (item == "b") state.awaitingApproval.set(true)
        }
        assertEquals(listOf("a", "b"), handled)
    }
}
