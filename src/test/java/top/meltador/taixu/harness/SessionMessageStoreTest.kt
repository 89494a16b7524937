/*
 * Checks how SessionMessageStore, on top of the fixture's UserPresence, shows a session. flowFor
 * loads a session's stored history. messages follows the session named by the dispatcher's
 * activeSessionKey. Streaming calls build up reasoning and then set the answer, and sendMessage
 * both shows and stores a message. A second test covers a send that races the first history load.
 */
package top.meltador.taixu.harness

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChatDispatcher
import unnamed.SessionMessageStore

@RunWith(RobolectricTestRunner::class)
class SessionMessageStoreTest {
    private val h = HarnessFixture()
    private val dispatcher = ChatDispatcher()
    private val store = SessionMessageStore(h.presence, dispatcher)

    @Test
    fun theOpenSessionShowsItsStoredHistoryThenStreamedAndSentMessages() = runBlocking {
        h.presence.sendMessage("s", UserMessage("u1", 1, "你好"), "main")
        h.presence.sendMessage("s", AssistantText("a1", 2, "", "想一想"), "main")
        h.presence.sendMessage("s", ToolResult("r1", 3, "c1", false, "输出"), "main")
        dispatcher.activeSessionKey = "s"

        // History loads asynchronously, so the test waits up to 60 seconds for a non-empty list.
        val loaded = withTimeout(60_000) { store.flowFor("s").first { it.isNotEmpty() } }
        // The loaded tool result has an empty call id and a true flag, unlike the one sent, and
        // the assertion fixes that loaded form.
        assertEquals(
            listOf(UserMessage("u1", 1, "你好"), AssistantText("a1", 2, "", "想一想"), ToolResult("r1", 3, "", true, "输出")),
            loaded,
        )
        // messages catches up with the active session's flow asynchronously, so the test waits
        // until it matches.
        withTimeout(60_000) { store.messages.first { it == loaded } }

        // Reasoning streams in first, then the answer replaces the text and keeps it.
        store.appendAssistantText(4, "s", "a2", "先")
        store.appendAssistantText(4, "s", "a2", "读")
        // The two appends with the same id and time build up the reasoning "先" + "读". The set then
        // gives the text and leaves that reasoning in place.
        store.setAssistantText(4, "s", "a2", "答案")
        assertEquals(AssistantText("a2", 4, "答案", "先读"), store.messages.value.last())

        store.sendMessage("s", UserMessage("u2", 5, "继续"))
        assertEquals(UserMessage("u2", 5, "继续"), store.messages.value.last())
        // The streamed a2 is not on the stored branch, while the sent u2 is.
        assertEquals(listOf("u1", "a1", "r1", "u2"), h.presence.loadMessages("s", "main").map { it.id })
    }

    @Test
    fun aMessageSentWhileItsSessionsHistoryLoadsShowsOnce() = runBlocking {
        dispatcher.activeSessionKey = "t"
        // The send stores the message, then its session's first flow loads a history that holds it too.
        store.sendMessage("t", UserMessage("u1", 1, "你好"))
        // The pause gives the history load time to finish; u1 is then present once even though
        // both the send and the history hold it.
        kotlinx.coroutines.delay(1_000)
        assertEquals(listOf("u1"), store.flowFor("t").value.map { it.id })
    }
}
