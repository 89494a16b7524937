package unnamed

import java.io.File
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.CapabilityEvent
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage

/**
 * Conversation operations of the local web gateway, on the chat agent's sessions: a conversation's
 * workspace is given as the Linux environment sees it (/workspace and the folders under it), its
 * messages are the session's as the chat shows them (a reply as it streams), its approvals the
 * session's pending ones, answered as the chat answers them.
 */
class ConversationService(val repository: ChatHeaderStore, private val workspaces: CallManager) {
    /** Creates a session in [workspace] (blank: the default one) and returns its id. */
    fun create(title: String, workspace: String): String = repository.insert(title, folderOf(workspace))

    /** The folder of this device that the environment's [workspace] is; blank stays blank. */
    fun folderOf(workspace: String): String {
        if (workspace.isBlank()) return ""
        val root = workspaces.storage.workspaceDir.canonicalFile
        val dir = File(workspaces.storage.workspaceDir, workspace.removePrefix(WORKSPACE).trim('/'))
        require(dir.canonicalFile.toPath().startsWith(root.toPath())) { "Workspace is outside $WORKSPACE" }
        return dir.apply { mkdirs() }.path
    }

    /** [folder] as the environment sees it; blank stays blank. */
    fun workspaceOf(folder: String): String = if (folder.isBlank()) "" else workspaces.projectPathOf(File(folder))

    suspend fun messages(conversationId: String): List<ConversationMessage> =
        repository.chatRepository2.messageStore.loadFlow(conversationId).value.mapNotNull { messageOf(conversationId, it) }

    suspend fun approvals(conversationId: String): List<ConversationApproval> =
        repository.approvalRepository.pending(conversationId).map {
            ConversationApproval(it.id, conversationId, it.toolName, it.summary, it.status, it.createdAt)
        }

    /** False when the approval is not one of the conversation's pending ones. */
    suspend fun decide(conversationId: String, approvalId: String, approved: Boolean): Boolean {
        val request = repository.approvalRepository.pending(conversationId).firstOrNull { it.id == approvalId } ?: return false
        repository.chatRepository2.answerApproval(request, approved)
        return true
    }

    private fun messageOf(conversationId: String, message: HarnessMessage): ConversationMessage? {
        val (role, content) = when (message) {
            is UserMessage -> "user" to message.text
            // A reply that only called tools has no text.
            is AssistantText -> if (message.text.isEmpty()) return null else "assistant" to message.text
            is ToolCall -> "tool_call" to ToolLabels.describe(message.tool, message.arguments, message.rawName)
            is ToolResult -> "tool" to message.output
            is CapabilityEvent -> return null
        }
        return ConversationMessage(message.id, conversationId, role, content, message.createdAt)
    }

    companion object {
        /** The environment's workspace root. */
        const val WORKSPACE = "/workspace"
    }
}
