/*
 * Stops a session's run in two phases under a per-session mutex, awaiting the cancelled job
 * between them so the lock is not held while it winds down. The first phase marks the session
 * active, bumps its counter, reads pending approval ids, resets every loop, rejects those
 * approvals and cancels the pending job. The second phase releases the session, rejects any
 * remaining approval, then clears the active mark and may start the next run. If no run starts,
 * the task status becomes waiting-approval or idle.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.meltador.taixu.harness.PendingMessage

suspend fun ChatRepository2.stopSession(sessionId: String) {
        val mutex = sessionMutexes.getOrPut(sessionId) { Mutex() }
        val cancelledJob = mutex.withLock {
            activeSessions.add(sessionId)
            sessionCounters.getOrPut(sessionId) { AtomicLong() }.incrementAndGet()
            try {
            
            // Only pending next-run messages of "main" that carry an approval id are kept.
            val pending = readReceiptManager.pendingMessages(sessionId, SessionId.NEXT_RUN, "main")
                .mapNotNull { (_, message: PendingMessage) -> message.approvalId }
            
            SessionId.entries.forEach { loop ->
                readReceiptManager.dao.resetLoop(sessionId, loop.key)
            }
            
            pending.forEach { id ->
                messageFilter.reject(id, "会话运行已停止")
            }
            
            pendingJobs[sessionId]?.also { it.cancel() }
            } catch (e: Throwable) {
                activeSessions.remove(sessionId)
                throw e
            }
        }
        cancelledJob?.cancelAndJoin()
        
        val startedNext = mutex.withLock {
            var settled = true
            try {
                releaseSession(sessionId)
                val approval = messageFilter.pendingApproval(sessionId)
                if (approval != null) {
                    messageFilter.reject(approval.id)
                }
            } catch (e: Throwable) {
                // The failure is logged, not rethrown, and settled=false blocks the next run
                // below.
                log.error("Failed to settle pending approvals while cancelling $sessionId", e)
                settled = false
            } finally {
                activeSessions.remove(sessionId)
            }
            // The next run starts only if settling succeeded, the session is not blocked and
            // startNextRun returns true.
            settled && !blockedSessions.contains(sessionId) && startNextRun(sessionId)
        }
        onStopped(sessionId)
        if (startedNext) return
        // 根据剩余审批状态更新 UI；查询失败时按仍有审批处理
        val hasApprovals = runCatching { approvalRepository.pending(sessionId).isNotEmpty() }
            .getOrDefault(true)
        val newStatus = if (hasApprovals) TaskStatus.WAITING_APPROVAL else TaskStatus.IDLE
        taskStatus.setStatus(sessionId, newStatus)
        if (hasApprovals) {
            taskStatus.setStatusText(sessionId, "等待用户批准")
        } else {
            taskStatus.setStatusText(sessionId, null)
            // The sending flag is cleared only when the stopped session is the current one.
            if (sessionId == currentSession.id()) {
                taskStatus.sending.value = false
            }
        }
    }
