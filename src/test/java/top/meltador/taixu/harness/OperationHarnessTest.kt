/*
 * Walks one operation through OperationHarness from submission to completion. Along the way it
 * checks the stored status, the JSON snapshot on the operation row, the lane's active operation,
 * the messages on the branch, and the events PermissionGate emits. The calls follow the order of a
 * turn: submit, start, request and settle the provider, run a tool, wait for approval, suspend,
 * settle the tool, then end.
 */
package top.meltador.taixu.harness

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.meltador.taixu.harness.operation.OperationSnapshot
import unnamed.LaneSettings
import unnamed.OperationEndedEvent
import unnamed.OperationHarness
import unnamed.PermissionGate
import unnamed.ToolPolicy
import unnamed.SuspendEvent
import unnamed.snapshotJson

@RunWith(RobolectricTestRunner::class)
class OperationHarnessTest {
    private val h = HarnessFixture()
    private val gate = PermissionGate()
    private val harness = OperationHarness(h.store, h.json, gate)

    /**
     * Decodes the snapshot JSON held on the stored operation row; the !! fails the test if the id
     * is unknown.
     */
    private fun snapshot(operationId: String) =
        h.json.decode(OperationSnapshot.serializer(), h.store.findById(operationId)!!.snapshotJson)

    @Test
    fun anOperationRunsItsStepsOnTheLaneAndEndsFreeingIt() = runBlocking {
        val events = mutableListOf<SuspendEvent>()
        // Dispatchers.Unconfined runs the collector at once, up to its first suspension, so it is
        // already subscribed when the first submit emits.
        val following = launch(Dispatchers.Unconfined) { gate.events.collect { events += it } }
        val first = harness.submitMessage("s", "followUp", UserMessage("u1", 1, "读一下 a.txt"))
        // A new request takes the lane over: the first operation is aborted.
        val op = harness.submitMessage("s", "followUp", UserMessage("u2", 2, "读一下 b.txt"))
        assertNotEquals(first, op)
        assertEquals("aborted", h.store.findById(first)!!.status)
        // startOperation hands back the lane's current operation, which is the second submission
        // and not the aborted first one.
        assertEquals(op, harness.startOperation("s", "main"))

        harness.requestProvider(op, "gpt", 1, 1, 3)
        assertEquals("provider", snapshot(op).targetType)
        val usage = OperationHarness.createLane("s", op, "a1", "openai", "gpt", LaneSettings(100, 20, 0, 0, 0))
        harness.settleProvider(op, AssistantText("a1", 3, "好的"), usage, 1)
        val call = ToolCall("c1", 4, HarnessTool.READ, buildJsonObject { put("path", JsonPrimitive("b.txt")) })
        harness.runTool(op, call, "read", ToolPolicy.NEVER, 1)
        harness.waitForApproval(op)
        assertEquals("waiting_approval", h.store.findById(op)!!.status)
        assertEquals("waiting_approval", snapshot(op).phase)
        // After the tool call, the snapshot's target switches from the provider to the call id c1.
        assertEquals("c1", snapshot(op).targetId)
        harness.suspendOperation(op, "审批超时")
        assertEquals("suspended", h.store.findById(op)!!.status)
        assertEquals("审批超时", snapshot(op).suspendReason)
        // Settling the tool moves a suspended operation back to running.
        harness.settleTool(op, ToolResult("r1", 5, "c1", true, "b"), 1, "读取 b.txt")
        assertEquals("running", h.store.findById(op)!!.status)

        // This call takes the session id and the final status; with "completed" it ends the
        // operation normally and clears the lane.
        harness.failOperation("s", "completed")
        assertNull(h.store.obtainLane("s", "main", null).activeOperationId)
        assertEquals("completed", harness.requireOperation(op).status)
        // The lane's branch holds the second request's messages after the first's.
        assertEquals(
            listOf("u1", "u2", "a1", "c1", "r1"),
            h.presence.loadMessages("s", "main").map { it.id },
        )
        // The collector is cancelled before comparing, so the list cannot change during the
        // assertion.
        following.cancel()
        // Each operation emits one OperationEvent, and the first also gets an OperationEndedEvent
        // when aborted. startOperation, waitForApproval and suspendOperation add no event of their
        // own to this list.
        assertEquals(
            listOf(
                "OperationEvent", "OperationEndedEvent", "OperationEvent", "ProviderRequestedEvent",
                "ProviderSettledEvent", "ToolRequestedEvent", "ToolSettledEvent", "OperationEndedEvent",
            ),
            events.map { it::class.simpleName },
        )
        assertEquals("completed", (events.last() as OperationEndedEvent).status)
    }
}
