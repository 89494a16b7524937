package unnamed

import android.content.Context
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import top.meltador.taixu.harness.HarnessTool
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult

/**
 * Built by ComponentProvider (case 2): the chat's harness service. In the build as far as
 * tool-call approvals use it: the approvals, the session's messages, the operations on its lanes
 * and the tool runner.
 */
class ChatRepository2 internal constructor(
    val context: Context,
    val accountStore: AccountStore,
    val userRepository: UserRepository,
    val chatViewModel: ChatViewModel,
    val userPresence: UserPresence,
    val groupRepository: GroupRepository,
    val contactRepository: ContactRepository,
    val agentContext: AgentContext,
    val jsonCodec: JsonCodec,
    val logger: Logger,
    val approvalRepository: ApprovalRepository,
    val operationHarness: OperationHarness,
    val typingIndicator: TypingIndicator,
    val readReceiptManager: ReadReceiptManager,
    val chatDispatcher: ChatDispatcher,
    val badgeManager: BadgeManager,
    val sessionMessageStore: SessionMessageStore,
    val capabilityCollector: CapabilityCollector,
    val errorReporter: ErrorReporter,
    val chatNotificationService: ChatNotificationService,
    val promptAssembler: PromptAssembler,
    val approvalChecker: ApprovalChecker,
    private val concurrentRunner: ConcurrentRunner,
    val statusStore: StatusStore,
    val messageRepository: MessageRepository,
    val networkClient: NetworkClient,
    val messageFilter: MessageFilter,
    val toolLoopRunner: ToolLoopRunner,
    val recoveryService: RecoveryService,
) {
    // The names ToolApprovalResolver reads them by
    val messageStore: SessionMessageStore get() = sessionMessageStore
    val parser: JsonCodec get() = jsonCodec
    val operations: OperationHarness get() = operationHarness

    /** Runs the approved tool calls in the app's Linux runtime. */
    val toolExecutor: ToolExecutor by lazy { DistroToolExecutor(chatViewModel.modelStateHolder) }

    /**
     * Hands the session's run back after its approval was resolved: the run's lane hears that
     * the operation goes on (an [OperationEvent] on the harness's events). A run that is no
     * longer the lane's active one aborts the resolution.
     */
    suspend fun resumeSession(sessionId: String, now: Long, runId: String): ApprovalResolution {
        val run = operationHarness.findOperation(sessionId, "main")
        if (run == null || run.id != runId) throw ApprovalAbortException("该审批所属的运行已结束：$runId")
        operationHarness.eventHub.events.emit(OperationEvent(now, sessionId, runId, run.laneKey))
        return ApprovalResumed(sessionId, runId)
    }

    companion object {
        fun newId(): String = IdUtils.newId()

        /** The error's message, or its class name when it has none. */
        fun errorMessage(e: Throwable): String = e.message ?: e::class.simpleName ?: "未知错误"
    }
}

/** Runs one tool call of a session; [workspace] is the folder it runs in. */
fun interface ToolExecutor {
    suspend fun execute(call: ToolCall, sessionId: String, workspace: String?, onProgress: ((String) -> Unit)?, summary: String?): ToolResult
}

/**
 * Runs the calls of the bash tool in the distro, in the workspace (its "command" argument; the
 * output is stdout then stderr). The other tools are not run here.
 */
class DistroToolExecutor(private val runtime: ModelStateHolder) : ToolExecutor {
    override suspend fun execute(
        call: ToolCall,
        sessionId: String,
        workspace: String?,
        onProgress: ((String) -> Unit)?,
        summary: String?,
    ): ToolResult {
        val command = (call.arguments["command"] as? JsonPrimitive)?.contentOrNull
        if (call.tool != HarnessTool.BASH || command == null) {
            return ToolResult(newId(), System.currentTimeMillis(), call.id, false, "该工具无法在此执行：${call.customName ?: call.tool.name}")
        }
        val line = if (workspace.isNullOrBlank()) command else "cd " + ShellHelper().shellQuote(workspace) + " && " + command
        val result = runtime.execute(ShellCommand(line))
        val output = listOf(result.output(), result.errorOutput()).filter { it.isNotBlank() }.joinToString("\n")
        return ToolResult(newId(), System.currentTimeMillis(), call.id, result.isSuccess(), output)
    }
}

/** The tool the model named [name] (its serial name); other names are MCP tools. */
fun parseToolName(name: String): HarnessTool {
    val names = HarnessTool.serializer().descriptor.elementNames.toList()
    return HarnessTool.entries.getOrNull(names.indexOf(name)) ?: HarnessTool.MCP
}

/** How resolving a tool-call approval ended. */
sealed interface ApprovalResolution

/** The call's result is recorded and the session's run goes on. */
data class ApprovalResumed(val sessionId: String, val runId: String) : ApprovalResolution

/** The run was gone: nothing more was done. */
data object ApprovalAborted : ApprovalResolution

/** Resolving failed with [message]. */
data class ApprovalFailure(val message: String) : ApprovalResolution

/** Stops resolving an approval whose run is gone. */
class ApprovalAbortException(message: String) : Exception(message)
