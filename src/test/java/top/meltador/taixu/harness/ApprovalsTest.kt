/*
 * Tests the approval policy and store on their own, wired straight to the app database. Sessions
 * come from a GroupRepository, runs from an OperationHarness with a PermissionGate, and an
 * ApprovalChecker reads both, while an ApprovalRepository over the channel DAO stores approvals
 * and settings. request builds an ApprovalRequest whose digest matches its arguments, whose
 * workspace matches session s at /w, and which expires ten minutes after now. Each refusal case
 * overrides a single field so that one check fails. The last test writes rows, then reads the
 * settings, the recent approvals and the observed pending requests through the repository.
 */
package top.meltador.taixu.harness

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApprovalChecker
import unnamed.ApprovalKind
import unnamed.ApprovalRepository
import unnamed.ApprovalRequest
import unnamed.ConversationRecord
import unnamed.Database
import unnamed.GroupRepository
import unnamed.OperationHarness
import unnamed.PermissionGate
import unnamed.PolicyResult
import unnamed.SessionRecord
import unnamed.TableInsertAdapter
import unnamed.ToolArgsDigest

@RunWith(RobolectricTestRunner::class)
class ApprovalsTest {
    private val h = HarnessFixture()
    private val db = h.app.database
    private val sessions = GroupRepository(db.groupDao())
    private val harness = OperationHarness(h.store, h.json, PermissionGate())
    private val checker = ApprovalChecker(sessions, harness)
    /**
     * One instant serves both for building requests and as the check time, so expiry is judged
     * against the same moment.
     */
    private val now = System.currentTimeMillis()

    /**
     * Defaults: tool shell, a digest computed from the args so they match, workspace /w as in
     * session s, expiry 600_000 ms (ten minutes) after now, status pending, and runId null unless
     * given.
     */
    private fun request(
        id: String = "a1",
        tool: String = "shell",
        args: String = """{"command":"rm -rf build"}""",
        hash: String = ToolArgsDigest.digest(args),
        workspace: String = "/w",
        runId: String? = null,
        expiresAt: Long = now + 600_000,
        status: String = "pending",
    ) = ApprovalRequest(id, "s", "call1", tool, args, workspace, "high", "删除文件", "rm -rf build", status, now, null, runId, hash, expiresAt)

    /**
     * All rows go in through a single db.perform call. ApprovalRequest rows use TableInsertAdapter
     * 0, and every other row uses 1.
     */
    private fun insert(vararg rows: Any) {
        db.perform(false, true) { c -> rows.forEach { TableInsertAdapter(if (it is ApprovalRequest) 0 else 1).O(c as Database, it) } }
    }

    @Test
    fun aValidApprovalPassesAndTheUsersAnswerDecides() = runBlocking {
        sessions.insertSession(ConversationRecord("s", "t", now, now, null, null, "/w", "android", "assisted"))
        // Submitting a message gives session s a live run on its main lane, and the request names
        // that run.
        val run = harness.submitMessage("s", "main", UserMessage("u1", now, "清理构建目录"))

        // For a valid request the check reports no error, and the user's answer alone picks
        // approved or rejected.
        assertEquals(PolicyResult(null, "approved"), checker.checkApproval(request(runId = run), true, now))
        assertEquals(PolicyResult(null, "rejected"), checker.checkApproval(request(runId = run), false, now))
    }

    @Test
    fun expiredTamperedMovedOrOrphanedApprovalsAreRefusedWhateverTheUserSaid() = runBlocking {
        // Every case passes true, so each refusal comes from the check and not from the user. An
        // expiresAt equal to the check time already counts as expired.
        sessions.insertSession(ConversationRecord("s", "t", now, now, null, null, "/w", "android", "assisted"))

        // Expiry is reported before the broken digest.
        assertEquals(
            PolicyResult("该审批已过期（等待超过 10 分钟）", "expired"),
            checker.checkApproval(request(hash = "00", expiresAt = now), true, now),
        )
        // Only the digest differs: it is computed from {} instead of the arguments.
        assertEquals(
            PolicyResult("审批记录的参数摘要校验不一致，审批可能已损坏", "failed"),
            checker.checkApproval(request(hash = ToolArgsDigest.digest("{}")), true, now),
        )
        // Session s is at /w, so a request recorded at /old fails, and both paths appear in the
        // message.
        assertEquals(
            PolicyResult("会话工作区已变更（审批时：/old，当前：/w）", "failed"),
            checker.checkApproval(request(workspace = "/old"), true, now),
        )
        // No run named gone exists, so the run is reported as ended or replaced.
        assertEquals(
            PolicyResult("该审批所属的运行已结束或被新运行接管", "failed"),
            checker.checkApproval(request(runId = "gone"), true, now),
        )
    }

    @Test
    fun approvalsAreRecordedAndPendingRequestsObservedUntilAnswered() = runBlocking {
        val repository = ApprovalRepository(db.channelDao())
        // With no settings row, the kind is ASSISTED.
        assertEquals(ApprovalKind.ASSISTED, repository.getApprovalStatus())
        // Inserts a pending shell request, a browser request that expired one millisecond ago, and
        // a settings row set to full_access.
        insert(request(), request(id = "old", tool = "browser", expiresAt = now - 1), SessionRecord(1, "full_access"))
        assertEquals(ApprovalKind.FULL_ACCESS, repository.approvalSettings.first())

        val seen = mutableListOf<List<String>>()
        // Unconfined runs the collector right away on this thread until it first suspends, and
        // take(2) ends the collection after two lists.
        val following = launch(Dispatchers.Unconfined) {
            repository.observeRequests("s").take(2).collect { list -> seen += list.map { it.id } }
        }
        withTimeout(60_000) { while (seen.isEmpty()) kotlinx.coroutines.delay(10) }
        // The request whose time ran out is not offered.
        assertEquals(listOf("a1"), seen.first())
        assertFalse(repository.hasRecentApproval("s", "shell"))

        // Recording a shell approval for s empties the pending list, and that empty list is the
        // second emission.
        repository.recordApproval("s", "shell")
        withTimeout(60_000) { following.join() }
        assertEquals(emptyList<String>(), seen[1])
        assertTrue(repository.hasRecentApproval("s", "shell"))
        // Recent approvals are kept per tool, and browser has none.
        assertFalse(repository.hasRecentApproval("s", "browser"))

        // A lookup first marks the pending requests whose time ran out as expired.
        val old = repository.removeApproval("old") as ApprovalRequest
        assertEquals("expired", old.status)
    }
}
