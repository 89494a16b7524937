/*
 * Exercises chat support through a ChatFixture whose provider records each request: retry timing
 * after a failed request, the token breakdown of the context report, removal of a session's
 * generation counter and task status after a run, and how the model config is chosen from a
 * profile or from the single-model settings. Each fixture test sends a message, waits for the
 * repository to go idle, then checks stored entries or repository state. Each test closes its
 * fixture in finally, so a failed assertion still releases it before the next test.
 */
package top.meltador.taixu.chat

import android.content.Context
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.harness.AssistantText
import unnamed.ChatCompletionJob
import unnamed.ChatSettings
import unnamed.ContactRepository
import unnamed.RetryPolicy
import unnamed.StaleEntryEvictor

/** Retries, the context report, eviction of a finished run and model config resolution. */
@RunWith(RobolectricTestRunner::class)
class ChatSupportTest {
    @Test
    fun aFailedProviderRequestIsTriedAgainAfterTheBackoff() = runBlocking {
        val f = ChatFixture()
        try {
            f.repo.send(f.sessionId, "[fail 1] 你好")
            f.awaitIdle()
            assertEquals("回声：[fail 1] 你好", (f.stored().last() as AssistantText).text)
            // The first component of each recorded request is compared as a time, so the gap
            // between the first two requests must be at least the attempt-1 backoff; the
            // destructuring needs at least two recorded requests.
            val (first, second) = f.provider.requests.map { it.first }
            assertTrue(second - first >= RetryPolicy.INSTANCE.backoffDelay(1))
            // Retries double from 1500 ms and saturate instead of overflowing.
            assertEquals(6000L, RetryPolicy.INSTANCE.backoffDelay(3))
            // With attempt n giving 1500 × 2^(n−1), attempt 3 is 1500 × 4 = 6000, while attempt 60
            // would need 1500 × 2^59, about 8.6e20, which is past Long.MAX_VALUE, so the clamp
            // applies.
            assertEquals(Long.MAX_VALUE, RetryPolicy.INSTANCE.backoffDelay(60))
        } finally {
            f.close()
        }
    }

    @Test
    fun theContextReportBreaksTheSessionsTokensDown() = runBlocking {
        val f = ChatFixture()
        try {
            f.repo.send(f.sessionId, "你好")
            f.awaitIdle()
            val reply = f.stored().last() as AssistantText
            val report = f.repo.contextReport(f.sessionId)
            assertEquals(64000, report.maxTokens)
            val parts = report.breakdown
            // Only the system prompt (576), tool definitions (3600), rules (1400) and subagent
            // definitions (1100) are nonzero for this fixture; the summarized part is 0, in line
            // with the uncompacted state checked below.
            assertEquals(listOf(576, 3600, 1400, 0, 0, 1100, 0), listOf(parts.systemPrompt, parts.toolDefinitions, parts.rules, parts.skills, parts.mcpDynamic, parts.subagentDefinitions, parts.summarizedConversation))
            assertTrue(parts.conversation > 0)
            // The used total equals the breakdown's sum, so the conversation part is the only
            // share that grows with the exchange.
            assertEquals(parts.getTotalTokens(), report.usedTokens)
            assertFalse(report.compacted)
            // The KV cache figure equals the last reply's completion tokens; the !! throws if the
            // reply stored none.
            assertEquals(reply.completionTokens!!.toLong(), report.kvCacheTokens)
        } finally {
            f.close()
        }
    }

    @Test
    fun aFinishedRunIsEvictedUnlessALaterRunOrAnApprovalHoldsTheSession() = runBlocking {
        val f = ChatFixture()
        try {
            f.repo.send(f.sessionId, "你好")
            f.awaitIdle()
            // The counter and status are removed after the run finishes rather than during send,
            // so the test polls instead of checking once.
            f.awaitUntil("the run's eviction") { f.repo.generations[f.sessionId] == null && f.repo.taskStatus.statuses.value[f.sessionId] == null }

            f.repo.generations[f.sessionId] = AtomicLong(5)
            // The counter now reads 5 and the evictor carries 4, a stale generation, so the entry
            // is left in place.
            StaleEntryEvictor(f.repo, f.sessionId, Job(), 4).invoke(CoroutineScope(Dispatchers.Default))
            assertEquals(5L, f.repo.generations[f.sessionId]!!.get())
            f.repo.retainedKeys += f.sessionId
            // Here the generation matches, yet membership in retainedKeys alone keeps the entry.
            StaleEntryEvictor(f.repo, f.sessionId, Job(), 5).invoke(CoroutineScope(Dispatchers.Default))
            assertEquals(5L, f.repo.generations[f.sessionId]!!.get())
        } finally {
            f.close()
        }
    }

    @Test
    fun theModelConfigComesFromTheProfileOrTheSingleModelSettings() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as TaiXuApplication
        val settings = ChatSettings(app, app.component.contactRepository.get() as ContactRepository)
        val resolver = ChatCompletionJob(CoroutineScope(Dispatchers.Default))
        try {
            // With no profile id and no stored key, loadConfig throws an IllegalStateException
            // that names the API Key.
            resolver.loadConfig(null, settings, null)
            fail("no profile and no key")
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!.contains("API Key"))
        }
        // commit() writes synchronously, so the next loadConfig already sees both keys.
        app.getSharedPreferences("api_keys", Context.MODE_PRIVATE).edit().putString("default", "sk-default").putString("OpenAI", "sk-openai").commit()
        // Without a profile the override " other " is ignored: the model stays gpt-4o-mini, and
        // the key comes from "default", not "OpenAI".
        val plain = resolver.loadConfig(null, settings, " other ")
        assertEquals(listOf("默认", "https://api.openai.com/v1", "gpt-4o-mini", "sk-default"), listOf(plain.name, plain.baseUrl, plain.model, plain.apiKey))

        // The profiles read below exist only while this fixture is open; p1 points at the fixture
        // provider's base URL.
        val f = ChatFixture()
        try {
            // A profile asked for by id takes the model override, trimmed; the active one does not.
            val byId = resolver.loadConfig("p1", settings, " gpt-x ")
            assertEquals(listOf(f.provider.baseUrl, "gpt-x", "sk-test"), listOf(byId.baseUrl, byId.model, byId.keyFor()))
            // Profile p1 carries two credentials, and keyFor() with no argument yields sk-test.
            assertEquals(2, byId.credentials.size)
            assertEquals("stand-in-model", resolver.loadConfig(null, settings, "gpt-x").model)
        } finally {
            f.close()
        }
    }
}
