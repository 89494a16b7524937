/*
 * Resends the latest user message of a session: it truncates the stored messages right after that
 * message, sends its text with "main", and returns the result of generateReply. Without any user
 * message it returns EmptyOutcome.
 */
package unnamed

import top.meltador.taixu.harness.UserMessage

internal class LastUserMessageAction(
    private val repository: ChatRepository2,
    private val sessionId: String
) {
    suspend operator fun invoke(): Any? {
        val store = repository.messageStore
        val messages = store.flowFor(sessionId).value
        val idx = messages.indexOfLast { it is UserMessage }
        if (idx < 0) {
            return EmptyOutcome
        }
        val msg = messages[idx] as UserMessage
        // subList's end is exclusive, so idx 3 keeps messages 0 to 3.
        val newList = messages.subList(0, idx + 1)
        store.flowFor(sessionId)
        store.setMessages(sessionId, newList)
        repository.agentGateway.service.sendMessage(sessionId, "main", msg.text)
        return repository.generateReply(sessionId, System.currentTimeMillis())
    }
}
