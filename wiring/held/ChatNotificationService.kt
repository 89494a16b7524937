package unnamed

import android.content.Context

/** Built by ComponentProvider (case 105); its behaviour comes with the files that call it. */
class ChatNotificationService(
    val context: Context,
    val agentContext: AgentContext,
    val chatDraftCache: ChatDraftCache,
    val toolRegistry2: ToolRegistry2,
    val attachmentManager: AttachmentManager,
    val agentSubagentRepository: AgentSubagentRepository,
    val messageRepository: MessageRepository,
    val mediaStore: MediaStore,
    val chatState: ChatState,
    val privilegePromptResolver: PrivilegePromptResolver,
    val pollManager: PollManager,
) {
    companion object
}
