/*
 * Covers plain runs through ChatFixture in its default assisted mode: the streamed reply and its
 * token usage, a read tool call whose result goes back to the model, and the notifications the
 * agent's foreground service shows while runs go on. The service tests do not start the service
 * themselves. They take the intent the run sent to the app from Robolectric's shadow, build the
 * service from it, and pump the main looper in waitUntil so that the work the service posts
 * actually runs.
 */
package top.meltador.taixu.chat

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.meltador.taixu.service.AgentForegroundService
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage
import unnamed.ConversationRecord

@RunWith(RobolectricTestRunner::class)
class ChatRunTest {
    private val f = ChatFixture()

    @After
    fun close() = f.close()

    @Test
    fun aMessageGoesToTheProviderAndItsStreamedReplyIsStoredWithItsUsage() = runBlocking {
        f.repo.send(f.sessionId, "你好")
        f.awaitIdle()
        val stored = f.stored()
        assertEquals(listOf("你好"), stored.filterIsInstance<UserMessage>().map { it.text })
        val reply = stored.last() as AssistantText
        assertEquals("回声：你好", reply.text)
        // promptTokens must be filled from the usage the streamed reply reported.
        assertEquals("已读：1", reply.reasoningContent)
        assertTrue(reply.promptTokens!! > 0)
        // The request carried the profile's key, the system prompt first and the user's text last.
        val request = f.provider.requests.single().second
        // The model field is JSON text, so its quotes are trimmed before the comparison.
        assertEquals("stand-in-model", request["model"].toString().trim('"'))
        assertEquals(1, f.repo.badges.summaryFlow.value.requests)
        // The token badge sums prompt and completion tokens, so 30 prompt and 5 completion tokens
        // would give 35.
        assertEquals(reply.promptTokens!!.toLong() + reply.completionTokens!!, f.repo.badges.tokenUsageFlow.value)
    }

    @Test
    fun aToolCallTheModelAsksForRunsAndItsResultGoesBack() = runBlocking {
        File(f.workspace, "a.txt").writeText("hello")
        f.repo.send(f.sessionId, "看看 [read a.txt]")
        f.awaitIdle()
        val stored = f.stored()
        // singleOrNull, with the events in the message, shows why a run failed instead of raising
        // a bare NoSuchElementException.
        val call = stored.filterIsInstance<ToolCall>().singleOrNull() ?: throw AssertionError("no tool call in $stored; events ${f.events}")
        assertEquals("read", call.rawName)
        val result = stored.filterIsInstance<ToolResult>().single()
        assertEquals(call.id, result.callId)
        assertEquals("hello", result.output)
        assertEquals("工具结果：hello", (stored.last() as AssistantText).text)
        // Two requests: one that produced the call and one that carried its result back.
        assertEquals(2, f.provider.requests.size)
    }

    @Test
    fun aRunShowsTheSessionsNotificationWhileItGoesOnAndTheServiceStopsWhenItEnds() {
        // Only the send is blocked on; the slow reply keeps streaming while the service is created
        // below.
        runBlocking { f.repo.send(f.sessionId, "[slow] 慢慢说") }
        // The run starts the agent's foreground service, which the system then creates.
        val started = shadowOf(f.app).nextStartedService
        assertEquals(AgentForegroundService::class.java.name, started.component!!.className)
        // startCommand passes flags 0 and start id 1, as for the first start of a service.
        val service = Robolectric.buildService(AgentForegroundService::class.java, started).create().startCommand(0, 1).get()
        val notifications = shadowOf(f.app.getSystemService(NotificationManager::class.java))
        fun titles() = notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        waitUntil { "测试会话" in titles() }
        assertTrue(notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT)!!.contains("已运行"))
        f.awaitIdle()
        // The service stops itself once the run is over, and the looper idling inside waitUntil
        // lets that posted work run.
        waitUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(emptyList<String?>(), titles())
    }

    @Test
    fun whenTheFirstOfTwoRunsEndsTheNotificationThatHeldTheForegroundGivesWayToTheOthers() {
        val now = System.currentTimeMillis()
        f.repo.groupRepository.insertSession(ConversationRecord("s2", "第二会话", now, now, "p1", null, f.workspace.path, "general", "assisted"))
        // A 20-character slow reply against 150 characters for s2 makes the first session's run
        // end first.
        runBlocking { f.repo.send(f.sessionId, "[slow] " + "短".repeat(20)) }
        // The service is built from the first session's intent before s2 sends, so both runs share
        // one service instance.
        val service = Robolectric.buildService(AgentForegroundService::class.java, shadowOf(f.app).nextStartedService).create().startCommand(0, 1).get()
        runBlocking { f.repo.send("s2", "[slow] " + "长".repeat(150)) }
        val notifications = shadowOf(f.app.getSystemService(NotificationManager::class.java))
        // The titles are sorted so that the order in which the notifications were posted does not
        // matter.
        fun titles() = notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }.sortedBy { it }
        waitUntil { titles() == listOf("测试会话", "第二会话") }
        // The first session's run ends first; the second one's notification now holds the foreground.
        waitUntil { titles() == listOf("第二会话") }
        assertTrue(f.repo.isBusy("s2"))
        // lastForegroundNotification shows that the service moved its foreground onto the
        // remaining session's notification.
        assertEquals("第二会话", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Robolectric holds back main-looper tasks until they are idled, so each turn of the
            // loop runs whatever the service has posted.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
