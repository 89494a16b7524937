package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.first
import top.meltador.taixu.core.model.ToolManifest

/**
 * Built by ComponentProvider (case 105): the agent's system prompt, made of the workspace's rules,
 * the skills, the subagents, the command-line tools and the MCP servers it can use.
 */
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
    /**
     * The system prompt for a request of session [convId] in [rootDir]. Rules and skills whose
     * name is one of the [keywords] are given in full; the others by name and description. In
     * JSON_TEXT mode it says how to write a tool call as text. The agent settings' system prompt, then [extra], come last.
     */
    suspend fun buildPrompt(
        rootDir: String,
        mode: PromptMode,
        keywords: Set<String>,
        convId: String,
        title: String,
        firstUserText: String,
        extra: String?,
    ): String {
        val sections = mutableListOf<String>()
        sections += buildString {
            append("你是太虚的编程智能体，在用户的 Android 设备上完成任务。")
            append("\n工作区：").append(rootDir)
            append("\n会话：").append(title.ifBlank { convId })
        }
        sections += privilegePromptResolver.loadPrompt()
        if (mode == PromptMode.JSON_TEXT) {
            sections += "## 工具调用\n需要调用工具时，只输出一个 JSON 代码块：{\"tool\": \"工具名\", \"arguments\": {参数}}，然后等待执行结果。"
        }
        val rules = File(rootDir, RULES_DIR).listFiles { file -> file.isFile && file.name.endsWith(".md") }.orEmpty().sortedBy { it.name }
        if (rules.isNotEmpty()) {
            sections += "## 规则\n用 load_rule 工具读取未列出全文的规则。\n" + rules.joinToString("\n") { file ->
                val name = file.name.removeSuffix(".md")
                val text = file.readText().trim()
                if (name.lowercase() in keywords) "### $name\n$text" else "- $name：" + text.lineSequence().firstOrNull { it.isNotBlank() }.orEmpty()
            }
        }
        val skills = chatDraftCache.skills.first().filter { it.enabled }
        if (skills.isNotEmpty()) {
            sections += "## 技能\n" + skills.joinToString("\n") { skill ->
                if (skill.name.lowercase() in keywords || skill.id.lowercase() in keywords) "### ${skill.name}\n${skill.content}"
                else "- ${skill.name}：${skill.description}"
            }
        }
        val subagents = agentSubagentRepository.subagentsFlow2.first().filter { it.isEnabled }
        if (subagents.isNotEmpty()) {
            sections += "## 子智能体\n用 invoke_subagent 工具把任务交给：\n" +
                subagents.joinToString("\n") { "- ${it.name}（${it.id}）：${it.description}" }
        }
        val tools = runCatching { toolRegistry2.loadTools() }.getOrDefault(emptyList<Any>())
            .map { it as ToolManifest }
        if (tools.isNotEmpty()) {
            sections += "## 命令行工具\n" + tools.joinToString("\n") { "- ${it.name}：${it.description}" }
        }
        val servers = messageRepository.servers.value.filter { it.enabled }
        if (servers.isNotEmpty()) {
            sections += "## MCP 服务\n用 mcp 工具调用：\n" + servers.joinToString("\n") { "- ${it.name}：${it.description}" }
        }
        // The user's own instructions from the agent settings
        sections += agentContext.settingsStore.agentSystemPrompt.first().trim()
        if (!extra.isNullOrBlank()) sections += extra.trim()
        return sections.filter { it.isNotBlank() }.joinToString("\n\n")
    }

    companion object {
        /** The workspace folder whose Markdown files are the rules. */
        const val RULES_DIR = ".taixu/rules"
    }
}
