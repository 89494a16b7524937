/*
 * Drives HarnessCompactor over the fixture's store. Four messages are sent to branch "main" of
 * session "s", then compacted in two rounds, with a restore after each round. The checks show that
 * the summary accumulates every folded message, and that restore returns the summary plus
 * everything after the fold point, including messages sent later. They also show that
 * parseCompactionResult reads back the most recent compaction.
 */
package top.meltador.taixu.harness

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HarnessCompactor

@RunWith(RobolectricTestRunner::class)
class HarnessCompactorTest {
    private val h = HarnessFixture()
    private val compactor = HarnessCompactor(h.store, h.json)

    @Test
    fun compactionFoldsTheOldestMessagesIntoTheSummaryAndRestoreKeepsWhatCameAfter() = runBlocking {
        val history = listOf(
            UserMessage("u1", 1, "你好"), AssistantText("a1", 2, "在的"),
            UserMessage("u2", 3, "列出文件"), AssistantText("a2", 4, "好的"),
        )
        history.forEach { h.presence.sendMessage("s", it, "main") }
        // With no compaction yet, restore gives a null summary and the whole history in send
        // order.
        val full = compactor.restoreMessages("s", "main")
        assertNull(full.summary)
        assertEquals(history, full.messages)

        // Folding 2 messages turns each one into a role label, a colon and its text, joined by a
        // blank line. The last two messages stay as they are.
        val compacted = compactor.compactHistory("s", full, 2, "main")
        assertEquals("用户：你好\n\n助手：在的", compacted.summary)
        assertEquals(history.drop(2), compacted.messages)

        // An id that sorts before any generated one: later messages are found by their place.
        val later = UserMessage("0", 5, "继续")
        h.presence.sendMessage("s", later, "main")
        val restored = compactor.restoreMessages("s", "main")
        assertEquals(compacted.summary, restored.summary)
        assertEquals(history.drop(2) + later, restored.messages)

        // Folding one more message (u2) appends its line to the earlier summary instead of
        // starting a new one.
        compactor.compactHistory("s", restored, 1, "main")
        val latest = compactor.parseCompactionResult("s", "main")!!
        assertEquals("用户：你好\n\n助手：在的\n\n用户：列出文件", latest.summary)
        // Here 3 equals both u2's second field and the total count folded so far (2 + 1), so this
        // assertion does not tell them apart.
        assertEquals(3, latest.sourceLeafId)
        assertEquals(listOf(AssistantText("a2", 4, "好的"), later), compactor.restoreMessages("s", "main").messages)
    }
}
