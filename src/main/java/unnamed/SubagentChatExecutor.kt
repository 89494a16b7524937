package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import top.meltador.taixu.core.model.SubagentTaskSpec
import top.meltador.taixu.harness.ApiMessage

/**
 * Runs a subagent's task in a chat of its own: one turn on the model profile [model] names (the
 * active one when blank), its system prompt first, the task's prompt as the user's message; the reply
 * is the task's result. The turn offers the model no tools.
 */
class SubagentChatExecutor(private val controller: ChatController) {
    private val provider = ProviderClient()
    private val resolver = ChatCompletionJob(CoroutineScope(Dispatchers.Default))

    suspend fun executeSubagentTask(
        spec: SubagentTaskSpec,
        workspace: String,
        model: String,
        prompt: String,
        sessionId: String,
        systemPrompt: String,
        tools: List<*>,
    ): WorkerRunResult {
        val settings = ChatSettings(controller.notificationService.context, controller.userRepository.contactRepository)
        val config = settings.applyDefaults(resolver.loadConfig(model.ifBlank { null }, settings, null))
        val messages = listOfNotNull(systemPrompt.takeIf { it.isNotBlank() }?.let { ApiMessage("system", it) }, ApiMessage("user", prompt))
        val reply = provider.stream(config, messages, emptyList(), {}, {})
        return WorkerRunResult(reply.content, reply.reasoning)
    }

    /** The task a workflow's agent node hands over (WorkflowLambda's last variant). */
    suspend fun execute(request: SubagentRequest): WorkerRunResult =
        executeSubagentTask(request.spec, request.workspace, request.model, request.prompt, request.sessionId, request.systemPrompt, request.tools)
}

/** A tool as the provider is told of it: not in the first commit. */
class ProviderToolDefinition

/** What a subagent's run gives back: its reply and the reasoning the model sent with it. */
class WorkerRunResult(@JvmField val output: String, @JvmField val reasoning: String?)

/** A subagent's task as WorkflowLambda hands it to the executor. */
class SubagentRequest(
    @JvmField val owner: ChatController,
    @JvmField val spec: SubagentTaskSpec,
    @JvmField val workspace: String,
    @JvmField val model: String,
    @JvmField val prompt: String,
    @JvmField val sessionId: String,
    @JvmField val systemPrompt: String,
    @JvmField val tools: List<String>,
)
