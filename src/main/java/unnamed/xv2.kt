/*
 * Runs chat submissions one at a time per session, using a Mutex kept in repo.locks under the
 * session key. submitLocked handles a plain user message and submitOperation runs a
 * caller-supplied block. Under the lock, a terminated session is skipped. A busy session gets the
 * message posted to repo.queue, and an idle one starts a run. repo.wake is called only after the
 * lock is released.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.meltador.taixu.harness.PendingMessage

internal suspend fun submitLocked(
    repo: ChatRepository2,
    sessionKey: String,
    message: String,
    attachments: List<FileSpec>,
): Unit {
    // The first Mutex stored for a key is reused by every later submit for that key, so checks and
    // run starts for one session never interleave.
    val mutex = repo.locks.computeIfAbsent(sessionKey) { Mutex() }
    mutex.withLock {
        when {
            // Terminated session: nothing is stored or started.
            sessionKey in repo.terminatedSessions -> {}
            // A run is active: steer the message into it.
            repo.isBusy(sessionKey) -> {
                // A steered message carries a null id and is not saved as pending.
                repo.queue.post(
                    sessionKey, SessionId.STEER,
                    PendingMessage(12, message, null, attachments),
                    "main",
                )
            }
            else -> {
                // Only the idle path makes a new id and saves the message before the run starts.
                val msg = PendingMessage(4, message, ChatRepository2.newMessageId(), attachments)
                repo.savePending(sessionKey, msg)
                repo.startRun(
                    sessionKey, msg.id, null, repo.pendingHandler(sessionKey, msg),
                )
            }
        }
    }
    // Reached on every branch, including a terminated session.
    repo.wake(sessionKey)
}

internal suspend fun submitOperation(
    repo: ChatRepository2,
    sessionKey: String,
    pending: PendingMessage?,
    block: suspend (PendingMessage?) -> Unit,
): Unit {
    // Saved before locking, even for a terminated session. A message without an id is never saved.
    if (pending != null && pending.id != null) repo.savePending(sessionKey, pending)

    val mutex = repo.locks.computeIfAbsent(sessionKey) { Mutex() }
    // Set while the mutex is held, acted on after it is released.
    var queued = false
    mutex.withLock {
        when {
            // Terminated session: nothing is queued or started.
            sessionKey in repo.terminatedSessions -> {}
            repo.isBusy(sessionKey) -> {
                // If the session is busy and pending is null, nothing is queued and block is never
                // run.
                if (pending != null) {
                    repo.queue.post(sessionKey, SessionId.NEXT_RUN, pending, "main")
                    queued = true
                }
            }
            else -> repo.startRun(sessionKey, pending?.id, null, block)
        }
    }
    // Outside the mutex.
    if (queued) repo.wake(sessionKey)
}
