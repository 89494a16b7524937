package top.meltador.taixu.chat

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import standin.StandInProvider
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.harness.HarnessMessage
import unnamed.ChatRepository2
import unnamed.ConversationRecord
import unnamed.UpsertRequest

/**
 * The chat as the app component builds it (ChatRepository2, case 2) over taixu.db, with a model
 * profile pointing at the stand-in provider and one open session.
 */
class ChatFixture(approvalMode: String = "assisted", val sessionId: String = "s1") {
    val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    val repo = app.component.chatRepository2.get() as ChatRepository2
    val provider = StandInProvider().start()
    val workspace: File = Files.createTempDirectory("workspace").toFile()

    /** The chat's events while the fixture lives (a failed run says why). */
    val events = java.util.concurrent.CopyOnWriteArrayList<unnamed.ChatEvent2>()

    init {
        repo.scope.launch { repo.events.collect { events += it } }
        profile("p1", provider.baseUrl, contextTokens = 64000)
        val now = System.currentTimeMillis()
        repo.groupRepository.insertSession(ConversationRecord(sessionId, "测试会话", now, now, "p1", null, workspace.path, "general", approvalMode))
        repo.chatDispatcher.activeSessionKey = sessionId
    }

    /** A model profile through the app's profile store; the first one is the active one. */
    fun profile(id: String, baseUrl: String, contextTokens: Int? = null) {
        repo.contactRepository.upsert(
            UpsertRequest(id, "档案 $id", "OpenAI", "stand-in-model", baseUrl, "sk-test", 0, null, null, null, null, null, null, contextTokens, "", false, true, false, false),
        )
    }

    /** Waits until the session's run is over. */
    fun awaitIdle(timeoutMs: Long = 60_000) {
        val deadline = System.currentTimeMillis() + timeoutMs
        Thread.sleep(50)
        while (repo.isBusy(sessionId) || repo.runState.isActive(sessionId)) {
            check(System.currentTimeMillis() < deadline) { "the run of $sessionId did not end; events $events" }
            Thread.sleep(20)
        }
        Thread.sleep(50)
    }

    /** Waits until [condition] holds: what a run leaves just after its job ends. */
    fun awaitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no $what; events $events" }
            Thread.sleep(20)
        }
    }

    /** The session's stored history (the main lane's branch). */
    fun stored(): List<HarnessMessage> = runBlocking { repo.userPresence.loadMessages(sessionId, "main") }

    fun close() = provider.stop()
}
