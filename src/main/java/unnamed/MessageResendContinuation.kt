package unnamed

class MessageResendContinuation(
    private val repository: ChatRepository2,
    private val sessionId: String,
    private val content: String,
    private val messageId: String,
) {
    /** LambdaDispatcher2 kind 6 builds it as a suspend lambda, with its completion. */
    constructor(repository: ChatRepository2, sessionId: String, content: String, messageId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(repository, sessionId, content, messageId)

    // Cuts the history back to the given message, then sends the content again.
    suspend fun resend(): Any? {
        val store = repository.messageStore
        val messages = store.flowFor(sessionId).value
        val index = messages.indexOfFirst { it.id == messageId }
        // If messageId is not found, the history stays as it is, but the content is still sent.
        if (index >= 0) {
            val ref = messages[index]
            // Keeps only the messages before the target, so index 3 keeps 0 to 2.
            val trimmed = messages.subList(0, index)
            store.flowFor(sessionId)
            store.setMessages(sessionId, trimmed)
            val sharedPresence = UserPresence.shared
            repository.userPresence.refresh(sessionId, ref.id, "main")
        }
        return repository.sendNewMessage(sessionId, content)
    }
}
