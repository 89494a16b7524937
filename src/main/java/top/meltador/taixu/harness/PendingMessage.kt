package top.meltador.taixu.harness

import kotlinx.serialization.Serializable
import unnamed.FileSpec

/**
 * A user message waiting to be run: saved for a new run ([id] set) or queued on a session
 * (harness_queue_items, as JSON). [kind] is the flag set its sender gives it: 4 a message of its
 * own run, 12 one steered into a running turn. A queued message may hold the approval it waits
 * behind ([approvalId]), which is refused when the session is stopped.
 */
@Serializable
data class PendingMessage(
    val kind: Int,
    val content: String,
    val id: String?,
    val attachments: List<FileSpec> = emptyList(),
    val approvalId: String? = null,
) {
    /** The message as the session stores it; a queued message without an id gets a new one. */
    fun toUserMessage(newId: () -> String): UserMessage =
        UserMessage(id ?: newId(), System.currentTimeMillis(), content, attachments.map { it.path })
}
