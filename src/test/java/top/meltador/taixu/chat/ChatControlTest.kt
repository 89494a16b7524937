/*
 * Exercises control of a running chat session through ChatFixture in approval mode request, so a
 * write tool call stops and waits for the user. Each test sends text whose markers give a slow
 * reply or a tool call, then waits with awaitIdle or awaitUntil. It then checks the stored
 * history, the task status, the operation store or the requests the StandInProvider recorded. The
 * fixture is built for each test instance, and close() stops its provider.
 */
package top.meltador.taixu.chat

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage
import unnamed.LastUserMessageAction
import unnamed.MessageResendContinuation
import unnamed.TaskStatus
import unnamed.ToolApprovalResolver
import unnamed.stopSession

// A reply that streams for about 15 s, so that a busy machine still stops it while it streams.
private val SLOW = "[slow] " + "这是一段需要很久才能说完的话".repeat(10)

/** Steering, stopping, resending and regenerating a session's run. */
@RunWith(RobolectricTestRunner::class)
class ChatControlTest {
    // With mode request, the write tests below find a pending approval instead of a written file.
    private val f = ChatFixture(approvalMode = "request")

    @After
    fun close() = f.close()

    // Turns the messages field of the recorded request at that index into text and returns the
    // content of the last user-role entry, or null if none matches; for the steering test, request
    // 1 yields 补充一句.
    private fun lastUserTextOf(request: Int): String? =
        f.provider.requests[request].second["messages"].toString().let { Regex("\"role\":\"user\",\"content\":\"([^\"]*)\"").findAll(it).lastOrNull()?.groupValues?.get(1) }

    @Test
    fun aMessageSentWhileTheRunStreamsIsSteeredIntoItsNextRequest() = runBlocking {
        f.repo.send(f.sessionId, "[slow] 慢慢说")
        // The loop waits until the first request has reached the provider, so the second send
        // lands while the run streams rather than before it starts.
        while (f.provider.requests.isEmpty()) Thread.sleep(10)
        f.repo.send(f.sessionId, "补充一句")
        f.awaitIdle()
        assertEquals(listOf("[slow] 慢慢说", "补充一句"), f.stored().filterIsInstance<UserMessage>().map { it.text })
        assertEquals("回声：补充一句", (f.stored().last() as AssistantText).text)
        // The second request (index 1) ends with the steered text, so the message was taken into
        // the same run's next request.
        assertEquals("补充一句", lastUserTextOf(1))
    }

    @Test
    fun aWriteWaitsForApprovalAndStoppingTheSessionRejectsIt() = runBlocking {
        f.repo.send(f.sessionId, "写文件 [write b.txt: hi]")
        f.awaitIdle()
        // awaitIdle can return before the status is set, so the test also polls until
        // WAITING_APPROVAL shows.
        f.awaitUntil("the wait for approval") { f.repo.taskStatus.statuses.value[f.sessionId] == TaskStatus.WAITING_APPROVAL }
        val approval = f.repo.approvalRepository.pending(f.sessionId).single()
        assertEquals("write", approval.toolName)
        assertTrue(f.stored().filterIsInstance<ToolResult>().single().requiresApproval)
        // Nothing is written while the approval is pending.
        assertFalse(File(f.workspace, "b.txt").exists())
        assertEquals(TaskStatus.WAITING_APPROVAL, f.repo.taskStatus.statuses.value[f.sessionId])
        assertEquals("waiting_approval", f.repo.operationHarness.findOperation(f.sessionId, "main")!!.status)

        f.repo.stopSession(f.sessionId)
        assertTrue(f.repo.approvalRepository.pending(f.sessionId).isEmpty())
        assertEquals(TaskStatus.IDLE, f.repo.taskStatus.statuses.value[f.sessionId])
        // After the stop, the main lane holds no active operation.
        assertEquals(null, f.repo.operationHarness.store.obtainLane(f.sessionId, "main", null).activeOperationId)
    }

    @Test
    fun aWriteTheUserApprovesRunsAndTheTurnGoesOn() = runBlocking {
        f.repo.send(f.sessionId, "写文件 [write b.txt: hi]")
        f.awaitIdle()
        val approval = f.repo.approvalRepository.pending(f.sessionId).single()
        // The operationId ties the approval to the suspended run, whose status is polled below
        // until it reads completed.
        val run = approval.operationId!!
        val check = f.repo.approvalChecker.checkApproval(approval, true, System.currentTimeMillis())
        // Resolving with approval granted resumes that run and executes the write.
        ToolApprovalResolver(f.repo, approval, check, true, f.sessionId, run).resolve()
        f.awaitUntil("the resumed run's end") { f.repo.operationHarness.store.findById(run)?.status == "completed" }
        f.awaitIdle()
        assertEquals("hi", File(f.workspace, "b.txt").readText())
        // The count 2 is the two characters of hi.
        assertEquals("工具结果：已写入 b.txt（2 个字符）", (f.stored().last() as AssistantText).text)
        assertEquals("completed", f.repo.operationHarness.store.findById(run)!!.status)
    }

    @Test
    fun stoppingARunCancelsItsStreamingReply() = runBlocking {
        f.repo.send(f.sessionId, SLOW)
        while (f.provider.requests.isEmpty()) Thread.sleep(10)
        // The extra 300 ms lets the reply begin streaming before the stop arrives.
        Thread.sleep(300)
        f.repo.stopSession(f.sessionId)
        f.awaitIdle()
        // Only the user message is stored, because the partial reply of a cancelled run is not
        // kept.
        assertEquals(listOf(UserMessage::class), f.stored().map { it::class })
        assertEquals("cancelled", f.repo.operationHarness.store.dao.listOperations(f.sessionId).first().status)
        // The running flag can still be on just after the session goes idle, so it is polled
        // separately.
        f.awaitUntil("the run flag off") { !f.repo.runningFlow.value }
    }

    @Test
    fun regeneratingRepliesAgainToTheLastUserMessageAndResendingReplacesIt() = runBlocking {
        f.repo.send(f.sessionId, "第一句")
        f.awaitIdle()
        val firstReply = f.stored().last().id
        // Regenerating keeps the one user message and replaces the reply: the history still has
        // two items, but the last one has a new id.
        LastUserMessageAction(f.repo, f.sessionId).invoke()
        f.awaitIdle()
        val regenerated = f.stored()
        assertEquals(listOf("第一句"), regenerated.filterIsInstance<UserMessage>().map { it.text })
        assertEquals(2, regenerated.size)
        assertTrue(regenerated.last().id != firstReply)
        assertEquals("第一句", lastUserTextOf(1))

        val user = regenerated.first()
        // Resending with the user message's id replaces that message and its reply, which leaves
        // exactly the new pair checked below.
        MessageResendContinuation(f.repo, f.sessionId, "改过的一句", user.id).resend()
        f.awaitIdle()
        assertEquals(listOf("改过的一句", "回声：改过的一句"), f.stored().map { (it as? UserMessage)?.text ?: (it as AssistantText).text })
    }
}
