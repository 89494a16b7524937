/*
 * Runs one chat action on a ChatViewModel2 for the item identified by key, chosen by index.
 * Indices 0 and 1 call m31.K with different RequestLookup kinds against the attachment database.
 * Index 3 previews a link, 4 edits the message and any other index regenerates it. Index 2
 * truncates and rewinds the current conversation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.harness.HarnessMessage

class MessageSelectionTask(
    val index: Int,
    val store: ChatViewModel2,
    val key: String,
) : suspend (CoroutineScope) -> Unit {
    /** LaunchHandler and ChatActionHandler build it with its completion, as a suspend lambda. */
    constructor(index: Int, store: ChatViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?, key: String) : this(index, store, key)

    // ChatFunctionReference launches the task as a block
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        when (index) {
            0 -> {
                val manager = store.attachmentManager
                val database = manager.source.database
                m31.K(RequestLookup(key, 8), database, false, true)
                val activeRequests = store.activeRequests
                // Only index 0 increments activeRequests, and only after the m31.K call returns.
                activeRequests.value = activeRequests.value + 1
            }
            1 -> {
                val manager = store.attachmentManager
                val database = manager.source.database
                m31.K(RequestLookup(key, 9), database, false, true)
            }
            2 -> {
                val repository = store.chatRepository
                val messageStore = repository.messageStore
                val conversationId = repository.conversationState.currentId.value
                // Rewinding is skipped while the current conversation is streaming or when oe7.C0
                // holds for its id.
                if (!repository.isStreaming(conversationId) && !oe7.C0(conversationId)) {
                    val messages: List<HarnessMessage> = messageStore.messagesFor(conversationId).value
                    val message = messages.firstOrNull { it.id == key }
                    if (message != null) {
                        // The list is replaced using l31.N0 with the found message's index, then
                        // the branch store rewinds to that message on the main branch. A key
                        // matching no message changes nothing.
                        messageStore.setMessages(conversationId, l31.N0(messages, messages.indexOf(message)))
                        repository.branchStore.rewindTo(conversationId, message.id, "main")
                    }
                }
            }
            3 -> {
                val linkPreviewer = store.linkPreviewer
                linkPreviewer.preview(key)
            }
            4 -> {
                val repository = store.chatRepository
                repository.editMessage(key)
            }
            else -> {
                val repository = store.chatRepository
                repository.regenerateMessage(key)
            }
        }
    }
}
