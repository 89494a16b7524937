package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred

/** Conversation operations of the local web gateway, and the approvals that its runs wait on. */
class ConversationService(val repository: ChatHeaderStore) {
    private val waiting = ConcurrentHashMap<String, CompletableDeferred<Boolean>>()

    /** Creates an empty conversation and returns its id. */
    fun create(title: String, workspace: String): String {
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        repository.insert(Conversation(id, title, workspace, now, now))
        return id
    }

    fun messages(conversationId: String): List<ConversationMessage> = repository.messages(conversationId)

    fun approvals(conversationId: String): List<ConversationApproval> = repository.approvals(conversationId)

    fun addMessage(conversationId: String, role: String, content: String) {
        repository.addMessage(ConversationMessage(UUID.randomUUID().toString(), conversationId, role, content, System.currentTimeMillis()))
    }

    /**
     * Records a pending approval for [taskId] and suspends until it is decided; true when approved.
     * If the run ends first (for example it is cancelled), the approval expires.
     */
    suspend fun requestApproval(conversationId: String, taskId: String, toolName: String, summary: String): Boolean {
        val id = UUID.randomUUID().toString()
        val decision = CompletableDeferred<Boolean>()
        waiting[id] = decision
        repository.saveApproval(ConversationApproval(id, conversationId, taskId, toolName, summary, PENDING, System.currentTimeMillis()))
        try {
            return decision.await()
        } finally {
            synchronized(this) {
                waiting.remove(id)
                repository.approval(id)?.takeIf { it.status == PENDING }?.let { repository.saveApproval(it.copy(status = "expired")) }
            }
        }
    }

    /** False when the approval does not exist, is no longer pending, or belongs to another conversation. */
    fun decide(conversationId: String, approvalId: String, approved: Boolean): Boolean = synchronized(this) {
        val approval = repository.approval(approvalId)
        if (approval == null || approval.conversationId != conversationId || approval.status != PENDING) return false
        val decision = waiting[approvalId] ?: return false
        repository.saveApproval(approval.copy(status = if (approved) "approved" else "rejected"))
        decision.complete(approved)
    }

    private companion object {
        const val PENDING = "pending"
    }
}
