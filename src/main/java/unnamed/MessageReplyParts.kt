package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// MessageReplyHandler's parts: a reply streamed to a conversation outside the chat (by its session number, conversation
// and message) is put together and kept as it grows, then as final. No first-commit file builds the handler yet.

/** Puts a streamed reply together: the chunks appended, and a snapshot of the text whenever it changed. */
class MessageFormatter {
    private val text = StringBuilder()
    private var taken = -1

    @Synchronized
    fun append(chunk: String) {
        text.append(chunk)
    }

    /** The text so far, or null when it has not changed since the last snapshot. */
    @Synchronized
    fun takeSnapshot(@Suppress("UNUSED_PARAMETER") now: Long): String? {
        if (text.length == taken) return null
        taken = text.length
        return text.toString()
    }
}

/** A reply kept for an outside conversation: its text so far and whether it is final. */
data class StreamedReply(val sessionId: Long, val conversationId: String, val messageId: String, val text: String, val final: Boolean)

/** The replies streamed to outside conversations, by message, following their text. */
class ReplyStore {
    val replies = MutableStateFlow<Map<String, StreamedReply>>(emptyMap())

    fun savePartialReply(sessionId: Long, conversationId: String, messageId: String, text: String) =
        replies.update { it + (messageId to StreamedReply(sessionId, conversationId, messageId, text, false)) }

    fun saveFinalReply(sessionId: Long, conversationId: String, messageId: String, text: String) =
        replies.update { it + (messageId to StreamedReply(sessionId, conversationId, messageId, text, true)) }
}
