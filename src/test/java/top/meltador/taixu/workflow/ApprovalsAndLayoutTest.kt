/*
 * Covers ApprovalRequestQueue and EdgeWeightComparator in plain JUnit. The queue case starts each
 * waiter UNDISPATCHED, so requestApproval has already registered and suspended before the next
 * line inspects currentRequest. The layout case sorts node ids by the average position of the
 * nodes linked to them.
 */
package top.meltador.taixu.workflow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import top.meltador.taixu.core.model.workflow.WorkflowApprovalDecision
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import unnamed.ApprovalRequestQueue
import unnamed.EdgeWeightComparator

class ApprovalsAndLayoutTest {
    @Test
    fun approvalWaitsForItsDecisionAndCancelEndsTheSessionsWaiters() = runBlocking {
        val queue = ApprovalRequestQueue()
        val first = WorkflowApprovalRequest("run1", "gate", "继续？", listOf("NOTE"))
        // UNDISPATCHED runs the body up to its first suspension at once, so the request is queued
        // without yielding runBlocking's thread.
        val answer = async(start = CoroutineStart.UNDISPATCHED) { queue.requestApproval(first) }
        val other = async(start = CoroutineStart.UNDISPATCHED) { queue.requestApproval(WorkflowApprovalRequest("run1", "b", "?")) }
        val kept = async(start = CoroutineStart.UNDISPATCHED) { queue.requestApproval(WorkflowApprovalRequest("run2", "c", "?")) }
        // The earliest pending request is shown as the current one.
        assertEquals(first, queue.currentRequest.value)
        // A second request with the same run and id while the first is pending throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { queue.requestApproval(first) } }

        val decision = WorkflowApprovalDecision(true, mapOf("NOTE" to "ok"))
        assertTrue(queue.complete("run1", "gate", decision))
        // A request completes only once, so a second decision for it returns false.
        assertFalse(queue.complete("run1", "gate", WorkflowApprovalDecision(false, emptyMap())))
        assertFalse(queue.complete("run1", "nope", decision))
        assertEquals(decision, answer.await())

        // Cancelling run1 cancels its remaining waiter, and run2's request becomes current.
        queue.cancelMatching("run1")
        assertThrows(CancellationException::class.java) { runBlocking { other.await() } }
        assertEquals("c", queue.currentRequest.value!!.requestId)
        assertTrue(queue.complete("run2", "c", decision))
        kept.await()
        assertNull(queue.currentRequest.value)
    }

    @Test
    fun autoLayoutOrdersNodesByTheMeanPositionOfTheirNeighbours() {
        val positions = linkedMapOf("A" to 0, "B" to 2, "C" to 5, "X" to 9, "Y" to 0, "Z" to 1)
        val incoming = linkedMapOf(
            "X" to listOf(WorkflowEdge("1", "A", targetNodeId = "X"), WorkflowEdge("2", "B", targetNodeId = "X")),
            "Y" to listOf(WorkflowEdge("3", "C", targetNodeId = "Y"), WorkflowEdge("4", "Q", targetNodeId = "Y")),
        )
        // X sits at (0 + 2) / 2 = 1.0, Y at 5.0 (Q has no position), Z at its own 1.
        val byParents = listOf("Y", "Z", "X").sortedWith(EdgeWeightComparator(incoming, positions, 0) as Comparator<String>)
        assertEquals(listOf("Z", "X", "Y"), byParents)

        val outgoing = linkedMapOf("A" to listOf(WorkflowEdge("1", "A", targetNodeId = "C")), "B" to listOf(WorkflowEdge("2", "B", targetNodeId = "Y")))
        // With outgoing edges, A weighs C's 5 and B weighs Y's 0, so B sorts first.
        val byChildren = listOf("A", "B").sortedWith(EdgeWeightComparator(outgoing, positions, 1) as Comparator<String>)
        assertEquals(listOf("B", "A"), byChildren)
    }
}
