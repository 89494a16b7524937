package unnamed

import android.content.Context
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import top.meltador.taixu.core.model.ModelConfig as ModelProfile
import top.meltador.taixu.harness.ApiMessage
import top.meltador.taixu.harness.ApiToolCall
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.HarnessTool
import top.meltador.taixu.harness.PendingMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.operation.OperationSnapshot
import top.meltador.taixu.service.AgentForegroundService

/**
 * Built by ComponentProvider (case 2): the chat with the agent. A message sent to an idle session
 * starts a run (a turn of the harness operation on the session's main lane): the request messages
 * are assembled, the provider's streamed reply is shown as it comes and stored with its usage, and
 * the tool calls it asks for run (ToolCallContinuation) and their results go back to the model,
 * until a reply asks for none, a call waits for the user's approval, or the run is stopped. A
 * message sent while a run is going is steered into it before its next request; a message given
 * for the next run waits in its queue. One mutex per session orders all of this.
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
    @JvmField val badgeManager: BadgeManager,
    val sessionMessageStore: SessionMessageStore,
    val capabilityCollector: CapabilityCollector,
    val errorReporter: ErrorReporter,
    val chatNotificationService: ChatNotificationService,
    val promptAssembler: PromptAssembler,
    val approvalChecker: ApprovalChecker,
    private val concurrentRunner: ConcurrentRunner,
    @JvmField val statusStore: StatusStore,
    val messageRepository: MessageRepository,
    val networkClient: NetworkClient,
    val messageFilter: MessageFilter,
    val toolLoopRunner: ToolLoopRunner,
    val recoveryService: RecoveryService,
) {
    /** Where the runs go on; they outlive any screen. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** One mutex per session. */
    val locks = ConcurrentHashMap<String, Mutex>()
    val sessionMutexes: ConcurrentHashMap<String, Mutex> get() = locks
    val keyLocks: ConcurrentHashMap<String, Mutex> get() = locks

    /** Each session's run, while it has one. */
    val pendingJobs = ConcurrentHashMap<String, Job>()

    /** Sessions being stopped: nothing is started or queued on them meanwhile. */
    val terminatedSessions: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val activeSessions: MutableSet<String> get() = terminatedSessions
    val excludedKeys: MutableSet<String> get() = terminatedSessions

    /** Sessions whose run waits for the user's approval: no queued run starts before it is settled. */
    val blockedSessions: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val retainedKeys: MutableSet<String> get() = blockedSessions

    /** Each session's run count; a run's leftovers are evicted only while no later run started. */
    val sessionCounters = ConcurrentHashMap<String, AtomicLong>()
    val generations: ConcurrentHashMap<String, AtomicLong> get() = sessionCounters

    /** Sessions whose provider reply is streaming. */
    val runState = SessionFlags()
    val activity: SessionFlags get() = runState

    private val runFlags = SessionFlags()
    private val pendingById = ConcurrentHashMap<String, PendingMessage>()

    // The parts under the names the run's files (xv2, xw2, the continuations) read them by.
    val queue: ReadReceiptManager get() = readReceiptManager
    val messageStore: SessionMessageStore get() = sessionMessageStore
    val presence: UserPresence get() = userPresence
    val service: UserPresence get() = userPresence
    val agentGateway: ChatRepository2 get() = this
    val harness: OperationHarness get() = operationHarness
    val callStore: ChatRepository2 get() = this
    val log: Logger get() = logger
    val taskDao: GroupRepository get() = groupRepository
    val sessionStore: ChatDispatcher get() = chatDispatcher
    val currentSession: ChatDispatcher get() = chatDispatcher
    val badges: BadgeManager get() = badgeManager
    val parser: JsonCodec get() = jsonCodec
    val operations: OperationHarness get() = operationHarness
    val approvals: ApprovalRepository get() = approvalRepository
    val resolver: ApprovalChecker get() = approvalChecker
    val runs: OperationHarness get() = operationHarness
    val sessionJobs: ConcurrentHashMap<String, Job> get() = pendingJobs

    val events = ChatEventHub()
    val taskStatus = TaskStatusStore()
    val progress: TaskStatusStore get() = taskStatus
    val state: TaskStatusStore get() = taskStatus
    val runner = AgentToolRunner(approvalRepository, groupRepository, DistroToolExecutor(chatViewModel.modelStateHolder, networkClient) { chatViewModel.settings.level.value }, operationHarness)

    /** The tool runner, as approved calls are run by it. */
    val toolExecutor: ToolExecutor get() = runner
    val chatSettings = ChatSettings(context, contactRepository)
    private val provider = ProviderClient()
    private val modelResolver = ChatCompletionJob(scope)

    /** Whether the open session has a run. */
    val runningFlow: StateFlow<Boolean> = combine(runFlags.flow, chatDispatcher.sessionIdFlow) { running, id -> id in running }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /** The messages queued on the open session. */
    val queuedMessagesFlow = MutableStateFlow<List<PendingMessageEvent>>(emptyList())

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

    init {
        // A run that waited for approval goes on once the resolution hands its operation back.
        scope.launch {
            operationHarness.eventHub.events.collect { event ->
                if (event is OperationEvent && event.sessionId in blockedSessions && !isBusy(event.sessionId)) {
                    blockedSessions.remove(event.sessionId)
                    generateReply(event.sessionId, event.at)
                }
            }
        }
    }

    /** Sends [text] on the session: a new run when it is idle, else steered into its run. */
    suspend fun send(sessionId: String, text: String) = submitLocked(this, sessionId, text, emptyList())

    suspend fun sendNewMessage(sessionId: String, content: String): Any? {
        send(sessionId, content)
        return Unit
    }

    /** Runs the session's queued messages now, or carries its history on when none are queued; nothing while it runs. */
    suspend fun submit(sessionId: String) = submitOperation(this, sessionId, null) { runTurn(sessionId, takeQueued(sessionId)) }

    /** A new reply to the history as it stands (after regenerating or trimming), asked at [at]. */
    suspend fun generateReply(sessionId: String, at: Long): Any? {
        logger.log(sessionId, "Run", "reply asked at $at", null)
        submitOperation(this, sessionId, null) { runTurn(sessionId, null) }
        return Unit
    }

    suspend fun saveTrimmed(sessionId: String, at: Long): Any? = generateReply(sessionId, at)

    fun isBusy(sessionId: String): Boolean = pendingJobs[sessionId]?.isActive == true

    /** Keeps a message for the run it starts and shows it at once. */
    fun savePending(sessionId: String, message: PendingMessage) {
        val id = message.id ?: return
        pendingById[id] = message
        messageStore.upsertMessage(sessionId, message.toUserMessage { id })
    }

    fun pendingHandler(sessionId: String, message: PendingMessage): suspend (PendingMessage?) -> Unit =
        { pending -> runTurn(sessionId, pending ?: message) }

    /**
     * Starts the session's run: [block] gets the message saved under [messageId], if any. When
     * it ends, the session's leftovers are evicted (StaleEntryEvictor) unless a later run began.
     * [operationId] is the operation it goes on with, which the block finds itself.
     */
    fun startRun(sessionId: String, messageId: String?, operationId: String?, block: suspend (PendingMessage?) -> Unit) {
        val generation = sessionCounters.getOrPut(sessionId) { AtomicLong() }.incrementAndGet()
        val pending = messageId?.let { pendingById.remove(it) }
        blockedSessions.remove(sessionId)
        runFlags.set(sessionId, true)
        taskStatus.setStatus(sessionId, TaskStatus.RUNNING)
        if (sessionId == currentSession.id()) taskStatus.sending.value = true
        // The run's notification keeps it going while the app is in the background.
        AgentForegroundService.start(context)
        val job = scope.launch(start = CoroutineStart.LAZY) { block(pending) }
        pendingJobs[sessionId] = job
        job.invokeOnCompletion {
            runFlags.set(sessionId, false)
            scope.launch { StaleEntryEvictor(this@ChatRepository2, sessionId, job, generation).invoke(this) }
        }
        job.start()
    }

    /** Shows the open session's queues anew after [sessionId]'s changed. */
    fun wake(sessionId: String) {
        if (sessionId == currentSession.id()) {
            queuedMessagesFlow.value = SessionId.entries.flatMap { type ->
                queue.pendingMessages(sessionId, type, MAIN).map { (itemId, message) -> PendingMessageEvent(type, itemId, message) }
            }
        }
    }

    /** Drops the [index]th message of the session's [type] queue. */
    suspend fun removeQueuedMessage(type: SessionId, sessionId: String, index: Int) {
        locks.computeIfAbsent(sessionId) { Mutex() }.withLock {
            queue.pendingMessages(sessionId, type, MAIN).getOrNull(index)?.let { queue.remove(it.first) }
        }
        wake(sessionId)
    }

    /** Starts a run of the session's queued next-run messages, taken together; false when none wait. Under the session's mutex. */
    fun startNextRun(sessionId: String): Boolean {
        if (isBusy(sessionId)) return false
        val merged = takeQueued(sessionId) ?: return false
        startRun(sessionId, null, null) { runTurn(sessionId, merged) }
        return true
    }

    private fun takeQueued(sessionId: String): PendingMessage? {
        val queued = queue.pendingMessages(sessionId, SessionId.NEXT_RUN, MAIN).map { it.second }
        if (queued.isEmpty()) return null
        queued.forEach { it.id?.let(pendingById::remove) }
        return PendingMessage(4, queued.joinToString("\n\n") { it.content }, newMessageId(), queued.flatMap { it.attachments })
    }

    /** Ends the session's operation after its run was cancelled. */
    suspend fun releaseSession(sessionId: String) {
        runState.set(sessionId, false)
        blockedSessions.remove(sessionId)
        harness.failOperation(sessionId, "cancelled", errorMessage = "会话运行已停止")
    }

    fun onStopped(sessionId: String) {
        logger.log(sessionId, "Run", "stopped", null)
        wake(sessionId)
    }

    /** Forgets a finished run's bookkeeping: its count and status. */
    fun evict(sessionId: String) {
        sessionCounters.remove(sessionId)
        taskStatus.forget(sessionId)
    }

    /** After a run ended: the next queued run starts, or the session shows it is idle or waiting for approval. */
    suspend fun finishEviction(sessionId: String) {
        val started = locks.computeIfAbsent(sessionId) { Mutex() }.withLock {
            sessionId !in terminatedSessions && sessionId !in blockedSessions && startNextRun(sessionId)
        }
        if (started || isBusy(sessionId) || sessionId in terminatedSessions) return
        if (sessionId in blockedSessions) {
            taskStatus.setStatus(sessionId, TaskStatus.WAITING_APPROVAL)
            taskStatus.setStatusText(sessionId, "等待用户批准")
        }
        if (sessionId == currentSession.id()) taskStatus.sending.value = false
        refreshBadges(sessionId)
        wake(sessionId)
    }

    private suspend fun runTurn(sessionId: String, pending: PendingMessage?) {
        val session = groupRepository.findSession(sessionId)
        // A session stored without a workspace (wherever it was created) takes the default one its runs work in, so
        // that it agrees with its runs' approval requests, which name that folder.
        val workspace = session?.workspace?.ifBlank { null } ?: networkClient.workspaceDir.also { it.mkdirs() }.path
            .also { if (session != null) groupRepository.groupDao.setWorkspace(sessionId, it) }
        try {
            val operationId = if (pending != null) {
                val message = pending.toUserMessage(::newId)
                messageStore.upsertMessage(sessionId, message)
                harness.submitMessage(sessionId, SessionId.NEXT_RUN.key, message)
            } else {
                harness.startOperation(sessionId, MAIN)
            }
            wake(sessionId)
            val config = modelResolver.loadConfig(session?.modelId, chatSettings, session?.modelVariant)
            val profile = session?.modelId?.let { chatSettings.modelStore.findById(it) } ?: chatSettings.modelStore.getActive()
            val chatConfig = chatConfigOf(profile)
            val options = RequestOptions(if (chatConfig.promptMode() == PromptMode.NATIVE) runner.tools else emptyList(), config)
            val budget = CallBudget()
            val stats = ToolStats()
            // The agent settings' limits: tool rounds of the run, tool calls of a round, failures of one call in a row.
            val limits = chatViewModel.settings
            for (step in 1..limits.size.value) {
                takeSteered(sessionId, operationId, step)
                val messages = promptAssembler.prepareMessages(sessionId, chatConfig, workspace, session?.title.orEmpty(), step == 1)
                val messageId = newId()
                val startedAt = System.currentTimeMillis()
                // The step's request runs as the worker (ChatRepository.fetch through WorkerContinuation) with the messages it holds.
                val reply = ((context.applicationContext as top.meltador.taixu.TaiXuApplication).component.provider0.get() as ChatRepository)
                    .runWorker(sessionId, options, ResultHolder().apply { value = messages }, operationId, config.model, messageId, startedAt,
                        Limits().apply { value = step }, startedAt, RetryPolicy.INSTANCE, budget) as UploadJob
                reply.runUpload(this, sessionId, messageId, startedAt, Limits().apply { value = step }, startedAt, operationId, options, budget)
                // A reply without tool calls ends the turn, unless a message was steered in meanwhile.
                if (reply.toolCalls.isEmpty() && queue.pendingMessages(sessionId, SessionId.STEER, MAIN).isEmpty()) break
                if (reply.toolCalls.isEmpty()) continue
                val awaiting = AtomicBoolean()
                val succeeded = AtomicBoolean()
                concurrentRunner.runWithDefaultLimit(
                    reply.toolCalls.take(limits.index.value).map(::invocationOf),
                    { ToolKinds.of(it.tool, it.rawName) == ToolPolicy.SAFE },
                    ToolCallContinuation(this, reply.reasoning.orEmpty(), Mutex(), sessionId, workspace, operationId, step, stats, budget, awaiting, succeeded),
                )
                if (awaiting.get()) {
                    // The results settled after the approval request left the operation running.
                    harness.waitForApproval(operationId)
                    blockedSessions.add(sessionId)
                    logger.log(sessionId, "Run", "waiting for approval: $budget", null)
                    return
                }
                if (!succeeded.get() && stats.maxRepeatedFailures() >= limits.interval.value) {
                    events.publish(ChatFailed(sessionId, "同一工具调用连续失败，已停止运行"))
                    break
                }
            }
            harness.failOperation(sessionId, "completed")
            logger.log(sessionId, "Run", "completed: $budget", null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.error("Run of $sessionId failed", e)
            harness.failOperation(sessionId, "failed", errorMessage = errorText(e))
            events.publish(ChatFailed(sessionId, errorText(e)))
        }
    }

    /** The provider's reply, streamed into the message [messageId]; a failed request is tried again as RetryPolicy says. */
    internal suspend fun request(
        sessionId: String,
        operationId: String,
        config: ModelProfile,
        messages: List<ApiMessage>,
        options: RequestOptions,
        messageId: String,
        startedAt: Long,
        step: Int,
        policy: RetryPolicy = RetryPolicy.INSTANCE,
    ): UploadJob {
        var retry = 0
        // The agent settings' thinking stream: whether the model's reasoning streams into the reply
        val thinking = agentContext.settingsStore.thinkingStream.first()
        while (true) {
            harness.requestProvider(operationId, config.model, step, retry + 1, policy.maxRetries + 1)
            runState.set(sessionId, true)
            val text = StringBuilder()
            try {
                return provider.stream(
                    config, messages, options.tools(),
                    onText = { messageStore.setAssistantText(startedAt, sessionId, messageId, text.append(it).toString()) },
                    onReasoning = { if (thinking) messageStore.appendAssistantText(startedAt, sessionId, messageId, it) },
                )
            } catch (e: IOException) {
                runState.set(sessionId, false)
                messageStore.removeMessage(sessionId, messageId)
                if ((e as? ProviderException)?.retryable == false || retry >= policy.maxRetries) throw e
                retry++
                val wait = policy.backoffDelay(retry)
                logger.log(sessionId, "Provider", "request failed (${e.message}), retry $retry in $wait ms", null)
                taskStatus.setStatusText(sessionId, "请求失败，${wait / 1000.0} 秒后第 $retry 次重试")
                delay(wait)
            } catch (e: Throwable) {
                runState.set(sessionId, false)
                throw e
            }
        }
    }

    /** Saves the reply as the operation's next message, with its usage, and shows it. */
    suspend fun saveReply(
        sessionId: String,
        messageId: String,
        startedAt: Long,
        content: String,
        responseId: String?,
        elapsedMs: Long?,
        operationId: String,
        step: Int,
        usage: LaneSettings,
        options: RequestOptions,
    ) {
        val streamed = messageStore.flowFor(sessionId).value.firstOrNull { it.id == messageId } as? AssistantText
        val counted = usage.isNotEmpty()
        val message = AssistantText(
            messageId, startedAt, content, streamed?.reasoningContent,
            if (counted) usage.inputCount.toInt() else null, if (counted) usage.outputCount.toInt() else null,
        )
        val record = if (counted) harness.buildRecord(sessionId, operationId, messageId, options.provider, options.model, usage) else null
        harness.report(operationId, message, record, step)
        messageStore.upsertMessage(sessionId, message)
        logger.log(sessionId, "ModelResponse", "Id=$responseId, TextLength=${content.length}" + (elapsedMs?.let { ", Unstreamed=${it}ms" } ?: ""), null)
        refreshBadges(sessionId)
    }

    /** The tool call as the operation's next message, before it runs. */
    suspend fun recordCall(operationId: String, call: ToolCall, rawArguments: String, policy: ToolPolicy, step: Int) {
        val sessionId = harness.requireOperation(operationId).sessionId
        harness.runTool(operationId, call, call.rawName ?: call.tool.name.lowercase(), policy, step)
        messageStore.upsertMessage(sessionId, call)
        logger.log(sessionId, "ToolCall", "Arguments=$rawArguments", null)
    }

    suspend fun markAwaitingApproval(operationId: String) = harness.waitForApproval(operationId)

    /** The call's result as the operation's next message. */
    suspend fun recordResult(operationId: String, result: ToolResult, step: Int, toolName: String) {
        val sessionId = harness.requireOperation(operationId).sessionId
        harness.settleTool(operationId, result, step, toolName)
        messageStore.upsertMessage(sessionId, result)
    }

    private suspend fun takeSteered(sessionId: String, operationId: String, step: Int) {
        val steered = locks.computeIfAbsent(sessionId) { Mutex() }.withLock {
            queue.pendingMessages(sessionId, SessionId.STEER, MAIN).also {
                if (it.isNotEmpty()) queue.dao.resetLoop(sessionId, SessionId.STEER.key)
            }
        }
        if (steered.isEmpty()) return
        steered.forEach { (_, pending) ->
            val message = pending.toUserMessage(::newId)
            harness.advanceOperation(operationId, message, null, OperationSnapshot(phase = CheckpointKind.CHECKPOINT.id, step = step), null)
            messageStore.upsertMessage(sessionId, message)
        }
        wake(sessionId)
    }

    private fun invocationOf(call: ApiToolCall): ToolInvocation {
        val name = call.function.name
        val index = HarnessTool.serializer().descriptor.getElementIndex(name)
        val tool = if (index >= 0) HarnessTool.entries[index] else HarnessTool.MCP
        val args = runCatching { Json.parseToJsonElement(call.function.arguments.ifBlank { "{}" }) as JsonObject }.getOrElse { JsonObject(emptyMap()) }
        return ToolInvocation(call, tool, args, name)
    }

    /** The agent settings of a model profile: its context window, a plain chat, how it calls tools. */
    private fun chatConfigOf(profile: AgentConfig?): ChatConfig = ChatConfig(
        contextWindow = profile?.contextTokens,
        compactionDisabled = profile?.pureChatMode == true,
        promptMode = when (profile?.toolCallMode?.lowercase()) {
            "json_text" -> PromptMode.JSON_TEXT
            "disabled" -> PromptMode.DISABLED
            else -> PromptMode.NATIVE
        },
    )

    /**
     * The session's context report: its stored messages against the context window of its model
     * profile (else the app's setting), with the skills and MCP servers the system prompt names;
     * older history counts as compacted while automatic compaction is on.
     */
    suspend fun contextReport(sessionId: String): ModelConfig {
        val profileId = groupRepository.findSession(sessionId)?.modelId
        val profile = profileId?.let { chatSettings.modelStore.findById(it) } ?: chatSettings.modelStore.getActive()
        val settings = agentContext.settings
        return ModelConfig.estimate(
            profile, userPresence.loadMessages(sessionId, MAIN), chatNotificationService.chatDraftCache.skills.first(),
            messageRepository.servers.value, settings.contextWindowSize.first(),
        ).withConfig(settings.autoCompact.first())
    }

    /** Shows the open session's usage (harness_usage). */
    fun refreshBadges(sessionId: String) {
        if (sessionId != currentSession.id()) return
        val summary = groupRepository.groupDao.db.perform(true, false) { connection ->
            val statement = (connection as Database).prepare(
                "SELECT COUNT(*), TOTAL(inputTokens), TOTAL(outputTokens), TOTAL(estimatedCostUsd), " +
                    "(SELECT inputTokens FROM harness_usage WHERE sessionId = ? ORDER BY sequence DESC LIMIT 1) FROM harness_usage WHERE sessionId = ?"
            )
            try {
                statement.bindText(1, sessionId)
                statement.bindText(2, sessionId)
                statement.step()
                UsageSummary(statement.getLong(0).toInt(), statement.getLong(1), statement.getLong(2), statement.getLong(4), statement.getDouble(3))
            } finally {
                statement.close()
            }
        } as UsageSummary
        badges.show(summary)
    }

    // The parts the chat screen's view model reads (ChatViewModel2).
    val toolEvents get() = events.toolEvents

    /** The open session's model profile (its own, else the active one), following harness_models. */
    val eventStore: SessionProfiles get() = SessionProfiles(this)

    /** The open session's title and approval mode (harness_sessions). */
    val titleFlow: StateFlow<String> = chatDispatcher.sessionIdFlow.map { id -> groupRepository.findSession(id)?.title.orEmpty() }
        .stateIn(scope, SharingStarted.Eagerly, "")
    val modeFlow: StateFlow<String> = chatDispatcher.sessionIdFlow.map { id -> groupRepository.findSession(id)?.approvalMode.orEmpty() }
        .stateIn(scope, SharingStarted.Eagerly, "")

    /** The names of the enabled subagents (agent_subagents). */
    @Suppress("UNCHECKED_CAST")
    val subagentFlow: Flow<List<String>> = ge4.l(groupRepository.groupDao.db, arrayOf("agent_subagents")) { connection ->
        val statement = (connection as Database).prepare("SELECT name FROM agent_subagents WHERE isEnabled = 1 ORDER BY sortOrder, name")
        try {
            buildList { while (statement.step()) add(statement.getText(0)) }
        } finally {
            statement.close()
        }
    } as Flow<List<String>>

    /** The session the chat opens with: the last one used, else none. */
    suspend fun restoreSessionEvent(): ChatSessionHostEvent? =
        groupRepository.groupDao.latestSession()?.let { ChatSessionHostEvent(it.id, it.title) }

    /** Opens [sessionId] in the chat. */
    fun openSession(sessionId: String) {
        chatDispatcher.activeSessionKey = sessionId
        refreshBadges(sessionId)
    }

    /** A new session titled [title] on the active profile, without a workspace (its first run gives it the default one); it is opened. */
    fun createSession(title: String): String {
        val now = System.currentTimeMillis()
        val id = newId()
        groupRepository.insertSession(ConversationRecord(id, title, now, now, contactRepository.getActive()?.id, null, "", "general", "assisted"))
        openSession(id)
        return id
    }

    /** The messages of the session [sessionId], as stored. */
    suspend fun loadSessionItems(sessionId: String): List<HarnessMessage> = userPresence.loadMessages(sessionId, MAIN)

    /**
     * Answers the pending approval [request] (TaskCoroutine.resolveApproval): it is marked with the check's verdict, an
     * approved call runs, a refused or blocked one does not, and the run that waited goes on.
     */
    suspend fun answerApproval(request: ApprovalRequest, approved: Boolean) = TaskCoroutine().resolveApproval(this, request.id, approved)

    // MessageSelectionTask: the open session, whether a run streams in it, its branch, and its
    // names for deleting a session and for opening one
    val conversationState: ChatDispatcher get() = chatDispatcher

    fun isStreaming(sessionId: String): Boolean = runFlags.isActive(sessionId)

    val branchStore: UserPresence get() = userPresence

    /** Deletes the session [sessionId] ([GroupDao.deleteSession]); an open one is closed. */
    suspend fun deleteSession(sessionId: String) {
        kotlinx.coroutines.withContext(Dispatchers.IO) { groupRepository.groupDao.deleteSession(sessionId) }
        if (chatDispatcher.activeSessionKey == sessionId) chatDispatcher.activeSessionKey = null
    }

    suspend fun editMessage(sessionId: String) = deleteSession(sessionId)

    fun regenerateMessage(sessionId: String) = openSession(sessionId)

    // SuspendWorkflowTask.kt: a record made from a lane's name and leaf, or inserted at a time under an
    // operation; what they write is not in the first commit
    fun createRecord(key: String, name: String, id: String?): RecordResult =
        NotInFirstCommit("ChatRepository2's record creation").invoke() as RecordResult

    fun insertRecord(key: String, at: Long, contextId: String, sessionId: String?): RecordResult =
        NotInFirstCommit("ChatRepository2's record insert").invoke() as RecordResult

    companion object {
        const val MAIN = "main"
        /** Read and dropped by SuspendWorkflowTask.kt's record calls (R8 kept the class's initialisation): the companion itself. */
        val pendingIds get() = this

        fun newId(): String = IdUtils.newId()

        fun newMessageId(): String = IdUtils.newId()

        fun errorText(error: Throwable): String = error.message ?: error::class.java.simpleName

        /** The error's message, or its class name when it has none. */
        fun errorMessage(e: Throwable): String = e.message ?: e::class.simpleName ?: "未知错误"

        // ChatFunctionReference: the keys the repository shares (not in the first commit)
        val sharedKeys: Set<String> get() = NotInFirstCommit("the repository's shared keys").invoke() as Set<String>
    }

    // ChatFunctionReference: the draft being synced and the drafts in flight (not in the first commit)
    val draftHolder: DraftHolder get() = NotInFirstCommit("the repository's draft").invoke() as DraftHolder
    val inFlight: Set<String> get() = NotInFirstCommit("the repository's drafts in flight").invoke() as Set<String>

    // ChatActionHandler: the sessions list it drops a session from (case 1), and a queued message written back (case 7; what
    // it writes is not in the first commit)
    val sessionsState = MutableStateFlow<List<SessionItem>>(emptyList())

    /** The replies streamed to outside conversations (MessageReplyHandler). */
    @JvmField val replyStore = ReplyStore()

    /** Counts the changes to the sessions that the chat's lists follow (a message sent again, a session renamed). */
    val syncState = MutableStateFlow(0)

    fun persistPending(id: String?, @Suppress("UNUSED_PARAMETER") content: String) {
        NotInFirstCommit("ChatRepository2's write of queued message $id").invoke()
    }

    /** Sends [input] on the open session (SendMessageContinuation resumes it). */
    suspend fun sendMessage(input: String): Any? = sendNewMessage(chatDispatcher.currentId.value, input)
}

/** The repository's draft (not in the first commit). */
interface DraftHolder {
    val draft: kotlinx.coroutines.flow.StateFlow<*>
}

/** Runs one tool call of a session; [workspace] is the folder it runs in. */
fun interface ToolExecutor {
    suspend fun execute(call: ToolCall, sessionId: String, workspace: String?, onProgress: ((String) -> Unit)?, summary: String?): ToolResult
}

/**
 * Runs the calls of the bash tool in the distro, in the workspace (its "command" argument; the
 * output is stdout then stderr), each within [timeoutSeconds]. The other tools are not run here.
 * A workspace on this side is entered where [distro]'s bindings show it (the app's workspace at /workspace).
 */
class DistroToolExecutor(
    private val runtime: ModelStateHolder,
    private val distro: DistroManager,
    private val timeoutSeconds: () -> Int? = { null },
) : ToolExecutor {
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
        val folder = workspace?.let { guestPathOf(distro.bindings(runtime.defaultHost.value), java.io.File(it)) ?: it }
        val line = if (folder.isNullOrBlank()) command else "cd " + ShellHelper().shellQuote(folder) + " && " + command
        val result = runtime.execute(ShellCommand(line, timeoutMillis = timeoutSeconds()?.let { it * 1000L }))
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
