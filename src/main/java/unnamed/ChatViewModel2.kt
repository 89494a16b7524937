package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.meltador.taixu.R
import top.meltador.taixu.core.model.AgentSkill
import top.meltador.taixu.core.model.QuickPhrase
import top.meltador.taixu.harness.ToolCall

/**
 * 聊天屏的 ViewModel：持有输入草稿、候选列表、弹层等 UI 状态，
 * 会话、模型与用量等业务状态透传自各仓库。
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class ChatViewModel2(
    /** 应用上下文，用于读取文案资源。 */
    val appContext: Context,
    private val savedState: SavedStateHandle,
    val chatRepository: ChatRepository2,
    val modelRepository: GroupRepository,
    val toolRepository: ContactRepository,
    callManager: CallManager,
    private val appComponent: AgentContext,
    modelStateHolder: ModelStateHolder,
    sessionManager: SessionManager,
    val skillRepository: ChatService,
    val streamingState: ChatDraftCache,
    val messageRepository: MessageRepository,
    private val usageTracker: ApprovalRepository,
    val attachmentManager: AttachmentManager,
    val fileStore: HarnessCompactor,
    private val settingsStore: BlockManager,
    private val notificationHub: NotificationService,
    private val permissionGate: PermissionGate,
    private val workflowRunner: TranslationManager,
    private val analyticsLogger: AnalyticsLogger,
    private val eventCodec: CameraHelper,
    private val clipboardHelper: ClipboardHelper2,
    private val sandboxController: LinkPreviewer,
    private val shellExecutor: FileStore,
    networkClient: NetworkClient,
    private val skillMatcher: SkillMatcher
) : ViewModel() {

    /**
     * Without a drop policy, emit suspends once two events wait for a slow subscriber. There is no
     * replay, so events sent while nothing collects are lost.
     */
    val mutableEvents = MutableSharedFlow<ChatEvent2>(extraBufferCapacity = 2)
    /** Toast / 通知等一次性事件广播流。 */
    val events: SharedFlow<ChatEvent2> = mutableEvents
    private val mutableItems = MutableStateFlow<List<ChatItem>>(emptyList())
    /** 聊天消息列表。 */
    val items = mutableItems.asStateFlow()
    /** 可访问目录（workspace + attachments 的路径映射）。 */
    val directories = linkedMapOf(
        "workspace" to networkClient.workspaceDir,
        "attachments" to networkClient.attachmentsDir
    )
    /** 恢复出的会话事件（首次订阅时才开始收集）。 */
    val sessionState: StateFlow<ChatSessionHostEvent?> = flow { emit(chatRepository.restoreSessionEvent()) }
        .map { event -> event?.takeUnless { it.sessionId.isBlank() } }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            null
        )
    /** 工具运行状态集合。 */
    val toolStatus = MutableStateFlow<Set<String>>(emptySet())
    private val mutableToolSession = MutableSharedFlow<ChatToolEvent>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /** 工具执行共享事件流（满时丢弃最旧事件）。 */
    val toolSession: SharedFlow<ChatToolEvent> = mutableToolSession

    init {
        viewModelScope.launch {
            // This clears the list on every session ID emission, including the first value
            // received when collection starts.
            chatRepository.sessionStore.sessionIdFlow.collect { mutableItems.value = emptyList() }
        }
        viewModelScope.launch {
            // Never suspends, because the target drops its oldest event once eight are buffered.
            chatRepository.toolEvents.collect { mutableToolSession.emit(it) }
        }
        viewModelScope.launch {
            // This can suspend when the buffer of mutableEvents is full, which holds back
            // collection of the repository events.
            chatRepository.events.collect { mutableEvents.emit(it) }
        }
    }

    /** 快捷短语列表（`quick_phrases` 表）。 */
    val quickPhrases = observeTables(settingsStore.dao.database, arrayOf("quick_phrases"), "SELECT content FROM quick_phrases WHERE isEnabled = 1 ORDER BY sortOrder") { statement ->
        buildList { while (statement.step()) add(statement.getText(0)) }
    }.map { it.map(String::trim).filter(String::isNotBlank) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /** 模型列表透传。 */
    val modelList = toolRepository.observeTools()
    /** 默认模型透传。 */
    val defaultModel = toolRepository.observeActive()
    /** 当前代理。 */
    val currentAgent = chatRepository.eventStore.agentFlow
    /** 当前消耗的 token 计数。 */
    val tokenUsage = chatRepository.badges.tokenUsageFlow
    /** 当前累计花费。 */
    val costs = chatRepository.badges.costsFlow
    /** 当前额度信息快照。 */
    val limits = chatRepository.badges.limitsFlow
    /** 当前上下文快照。 */
    val contextWindow = chatRepository.badges.contextFlow
    /** 当前会话标题。 */
    val sessionTitle = chatRepository.titleFlow
    val sessionMode = chatRepository.modeFlow
    /** 是否正在运行。 */
    val isRunning = chatRepository.runningFlow
    val busy: StateFlow<Boolean> get() = isRunning
    val repository: ChatRepository2 get() = chatRepository
    /** 子代理列表。 */
    val subagents = chatRepository.subagentFlow
    /** 排队中的待发消息。 */
    val queuedMessages = chatRepository.queuedMessagesFlow
    private val mutableRunMode = MutableStateFlow(SessionId.NEXT_RUN)
    /** 下次运行模式。 */
    val runMode = mutableRunMode.asStateFlow()

    /** 是否启用发送按钮。 */
    val canSend = combine(chatRepository.sessionStore.sessionIdFlow, toolStatus, currentAgent) { id, statuses, _ ->
        if (id.isBlank()) emptyList() else statuses.toList()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** 递增以强制重新计算 [chatHeader]。 */
    private val userMessageState = MutableStateFlow(0)

    /**
     * distinctUntilChanged keeps repeated equal agents from re-running the header computation.
     */
    val mentionState = currentAgent.map { it }.distinctUntilChanged()
    val sendable = canSend.map { it }.distinctUntilChanged()

    /** Header 区聚合状态。 */
    val chatHeader = combine(
        chatRepository.sessionStore.sessionIdFlow,
        mentionState,
        userMessageState,
        sendable
    ) { id, agent, _, send ->
        Triple(id, agent, send)
    }.mapLatest { (id, agent, send) ->
        if (id.isBlank()) emptyList()
        else listOf(ChatHeaderState(sessionName = id, currentAgent = agent, sendable = send))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** 当前会话 ID。 */
    val sessionId = chatRepository.sessionStore.sessionIdFlow
    val sessionUsage = chatRepository.badges.summaryFlow

    /** `@` 提及候选列表。 */
    val defaultInput = sessionId.transformLatest { id ->
        emit(if (id.isBlank()) emptyList() else fileStore.candidates(id))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /** `/wf` / 系统命令候选列表。 */
    val slashCommand = combine(sessionId, limits) { id, limit -> id to limit }
        .distinctUntilChanged()
        .transformLatest { (id, _) -> emit(if (id.isBlank()) null else fileStore.loadCommands(id)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    /**
     * limits is ignored except as a reload trigger. transformLatest cancels an in-flight load when
     * a new session/limits pair arrives. The value is null while there is no session.
     */
    val diskMemoryList = combine(sessionId, limits) { id, limit -> id to limit }
        .distinctUntilChanged()
        .transformLatest { (id, _) -> emit(if (id.isBlank()) null else fileStore.loadMemory(id)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    /** 代理记忆列表（`agent_memories` 表）。 */
    val memoryCount = observeTables(attachmentManager.dao.database, arrayOf("agent_memories"), "SELECT value FROM agent_memories ORDER BY pinned DESC, key") { statement ->
        buildList { while (statement.step()) add(statement.getText(0)) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /** 递增以强制重新读取 [workspaceFiles]。 */
    val refreshTick = MutableStateFlow(0)
    /**
     * distinctUntilChanged drops equal triples, so refreshTick must take a new value to force a
     * reread; incrementing it does that.
     */
    val workspaceFiles = combine(sessionId, limits, refreshTick) { id, limit, tick -> Triple(id, limit, tick) }
        .distinctUntilChanged()
        .transformLatest { (id, _, _) -> emit(if (id.isBlank()) emptyList() else attachmentManager.entries(id)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val providers = modelRepository.observeProviders().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val toolList = toolRepository.observeTools().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /** The open session's messages, as the chat shows them (its history loaded when it is opened). */
    val sessionMessages: StateFlow<List<top.meltador.taixu.harness.HarnessMessage>> = sessionId.flatMapLatest { id ->
        if (id.isBlank()) flowOf(emptyList()) else chatRepository.messageStore.flowFor(id)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /** 当前 MCP 配置列表。 */
    val mcpServers = chatRepository.messageRepository.servers.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /**
     * Reads false until the loading flow first emits.
     */
    val isLoading = appComponent.services.loadingFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** 聊天输入草稿（从 SavedState 恢复）。 */
    private val inputText = MutableStateFlow<String?>(savedState.get<String>("chat_input_draft") ?: "")
    /** 聊天输入草稿的响应式输出。 */
    val inputState = inputText.asStateFlow()

    /**
     * WhileSubscribed(5_000) keeps the upstream alive for 5 s after the last subscriber leaves, so
     * a quick resubscribe does not restart it.
     */
    val streamingPayload = streamingState.messageFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    private val streamingText = streamingState.textFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    private val streamingState2 = messageRepository.stateFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /** 上下文预算快照。 */
    val contextCapacity = combine(
        currentAgent,
        sessionMessages,
        streamingText,
        streamingState2,
        appComponent.services.budgetFlow
    ) { agent, tools, texts, states, budget ->
        ModelConfig.estimate(agent, tools, texts, states, budget)
    }.combine(appComponent.services.configFlow) { estimate, config ->
        estimate.withConfig(config)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        ModelConfig(0, 128_000, 0, 0, 0, false, 0L, null, ContextUsageBreakdown(0, 0, 0, 0, 0, 0, 0, 0))
    )

    val recordProps = skillRepository.recordsFlow

    /** 技能候选列表。 */
    val content = combine(inputText, streamingState.messageFlow, skillMatcher.observeSkills()) { input, _, skills ->
        if (input.isNullOrBlank()) emptyList() else skills.map { toSkillItem(it) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Empty while the draft is blank or null, otherwise texts followed by states. formatLength is
     * the inverse case.
     */
    val draftFormRecordFlow = combine(inputText, streamingState.textFlow, messageRepository.stateFlow) { input, texts, states ->
        if (input.isNullOrBlank()) emptyList() else texts + states
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val mutableSections = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val sections = mutableSections.asStateFlow()
    /**
     * Empty until at least one section key is present, whatever its Boolean value.
     */
    val formSummaryTypes = combine(mutableSections, streamingState.textFlow, messageRepository.stateFlow) { expanded, texts, states ->
        if (expanded.isEmpty()) emptyList() else texts + states
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val formatLength = combine(inputText, streamingState.textFlow, messageRepository.stateFlow) { input, texts, states ->
        if (input.isNullOrBlank()) texts + states else emptyList()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * This is true until the stored value loads; the load then overwrites any value set in the
     * meantime.
     */
    private val mutableAutoScroll = MutableStateFlow(true)
    /** 自动滚动状态。 */
    val autoScroll = mutableAutoScroll.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            mutableAutoScroll.value = appComponent.settings.chatAutoScroll.first()
        }
    }

    private val mutablePendingMessage = MutableStateFlow<List<ChatItem>>(emptyList())
    val pendingMessage = mutablePendingMessage.asStateFlow()
    private val mutableSheetOpen = MutableStateFlow(false)
    val sheetOpen = mutableSheetOpen.asStateFlow()
    private val mutableSelectedMessage = MutableStateFlow<Record?>(null)
    /** 选中消息。 */
    val selectedMessage = mutableSelectedMessage.asStateFlow()
    private val mutableToolEvents = MutableStateFlow<List<ToolInvocation>>(emptyList())
    val toolEvents = mutableToolEvents.asStateFlow()
    private val mutableConfirmOpen = MutableStateFlow(false)
    val showDialog = mutableConfirmOpen.asStateFlow()
    private val mutablePendingSkill = MutableStateFlow<SkillMemory?>(null)
    val showSubagent = mutablePendingSkill.asStateFlow()
    private val mutablePendingDialog = MutableStateFlow<Summary?>(null)
    val summarize = mutablePendingDialog.asStateFlow()
    private val mutablePendingSubagent = MutableStateFlow<SubagentResult?>(null)
    /** 待展示的子代理会话。 */
    val pendingSubagent = mutablePendingSubagent.asStateFlow()

    /**
     * Does nothing without a session. The ID is read before launching, so the submit targets the
     * session current at call time.
     */
    fun submitDraft() {
        val id = sessionId.value
        if (id.isBlank()) return
        viewModelScope.launch {
            chatRepository.submit(id)
        }
    }

    /** 关闭所有弹层。 */
    fun resetDialogs() {
        // pendingSubagent, sheetOpen and selectedMessage are not reset here.
        mutablePendingDialog.value = null
        mutableToolEvents.value = emptyList()
        mutablePendingSkill.value = null
        mutableConfirmOpen.value = false
    }

    fun sendDraftWith(text: String) {
        val id = sessionId.value
        if (id.isBlank()) return
        viewModelScope.launch {
            chatRepository.send(id, text)
        }
    }

    /** 从消息列表中移除指定 ID 的条目。 */
    fun removeItem(id: String) {
        // update retries on concurrent changes. An unknown ID leaves the list unchanged.
        mutableItems.update { list -> list.filter { it.id != id } }
    }

    /** 打开子代理调用对应的子会话（仅在有当前会话时）。 */
    fun recordSubagentEvent(call: ToolCall) {
        val childSessionId = call.childSessionId
        // Only subagent calls with a non-blank child session ID are opened.
        if (call.kind == ToolCallKind.SUBAGENT && childSessionId != null && !childSessionId.isBlank()) {
            val parentSessionId = sessionId.value.takeUnless { it.isBlank() }
            if (parentSessionId != null) {
                // A placeholder with no items and the flag true is published first. It is replaced
                // by the loaded items with the flag false.
                mutablePendingSubagent.value = SubagentResult(parentSessionId, call, emptyList(), true, null)
                viewModelScope.launch {
                    val loaded = chatRepository.loadSessionItems(childSessionId)
                    mutablePendingSubagent.value = SubagentResult(parentSessionId, call, loaded, false, null)
                }
            }
        }
    }

    /** 在同类排队消息中定位 [entry]，再按该位置从当前会话移除。 */
    fun removeSessionEntry(entry: PendingMessageEvent) {
        val kind = entry.sessionId
        val entries = queuedMessages.value.filter { it.sessionId == kind }
        // The index is a position among queued entries of the same session. -1 means the entry is
        // gone and nothing is removed.
        val index = entries.indexOfFirst { it.messageId == entry.messageId }
        if (index >= 0) {
            val currentSessionId = chatRepository.sessionStore.sessionIdFlow.value
            if (!currentSessionId.isBlank()) {
                // Launched in the repository's scope rather than viewModelScope.
                chatRepository.scope.launch {
                    chatRepository.removeQueuedMessage(kind, currentSessionId, index)
                }
            }
        }
    }

    /** 更新输入草稿并写回 SavedState。 */
    fun applyIdentityRules(text: String?) {
        inputText.value = text
        // Uses the same key the initial draft is read from; a null text is stored as null.
        savedState["chat_input_draft"] = text
    }

    /**
     * The category label is read from resources on every call.
     */
    fun toSkillItem(skill: AgentSkill): MentionEvent =
        MentionEvent(
            name = skill.name,
            source = skill.description,
            path = skill.content,
            type = appContext.getString(R.string.chat_skill_category),
            record = MessageKey.SKILL,
            icon = IconKind.Brain
        )

    // The chat screen's own actions (ChatScreen).

    /** Opens the session the chat restores ([sessionState]) while none is open. */
    fun openRestored(event: ChatSessionHostEvent) {
        if (sessionId.value.isBlank()) chatRepository.openSession(event.sessionId)
    }

    /**
     * Sends [text] on the open session (steered into its run while one streams) and empties the
     * draft; with no session open, a new one on the active profile takes it.
     */
    fun sendMessage(text: String) = sendMessage(text, emptyList())

    /** Sends [text] in the place of the user message [messageId]: the history goes back to before it and runs again. */
    fun resend(messageId: String, text: String) {
        val id = sessionId.value
        if (id.isBlank() || text.isBlank()) return
        chatRepository.scope.launch { MessageResendContinuation(chatRepository, id, text, messageId).resend() }
    }

    /** A new reply to the open session's last user message, in the place of the last reply. */
    fun regenerate() {
        val id = sessionId.value
        if (id.isBlank()) return
        chatRepository.scope.launch { LastUserMessageAction(chatRepository, id).invoke() }
    }

    /**
     * Opens a new session holding the open one's history up to the reply [messageId], through [forker]; a reply with no
     * later turn has nothing to leave out, so nothing is forked.
     */
    fun branchFrom(forker: ProfileRequest, messageId: String) {
        val id = sessionId.value
        val messages = sessionMessages.value
        val at = messages.indexOfFirst { it.id == messageId }
        if (id.isBlank() || at < 0) return
        val nextTurn = messages.take(at + 1).count { it is top.meltador.taixu.harness.UserMessage }
        viewModelScope.launch(Dispatchers.IO) { forker.fork(id, nextTurn)?.let(chatRepository::openSession) }
    }

    /** The open session's pending approvals (agent_approval_requests), oldest first. */
    val pendingApprovals = sessionId.flatMapLatest { id -> if (id.isBlank()) flowOf(emptyList()) else usageTracker.observeRequests(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The approvals answered here: their cards take no second answer. */
    val answeredApprovals = MutableStateFlow<Set<String>>(emptySet())

    /** Answers [request] once: an approved call runs, a refused one does not, and the run goes on. */
    fun answerApproval(request: ApprovalRequest, approved: Boolean) {
        if (request.id in answeredApprovals.value) return
        answeredApprovals.update { it + request.id }
        chatRepository.scope.launch { chatRepository.answerApproval(request, approved) }
    }

    /** The open session's context report, read again when its messages or usage change. */
    val contextReport = combine(sessionId, sessionMessages, chatRepository.badges.summaryFlow) { id, _, _ -> id }
        .mapLatest { id -> if (id.isBlank()) null else chatRepository.contextReport(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    // MessageSelectionTask: the model profiles' manager, and the counter it raises after a write (the header's)
    val linkPreviewer: LinkPreviewer get() = sandboxController
    val activeRequests: MutableStateFlow<Int> get() = userMessageState

    // ChatFunctionReference: the input draft and its save, the dialog text a mention sets, the input's
    // attachments and the selected files (plain state)
    @OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
    val chatInput: StateFlow<String> = object : StateFlow<String> {
        override val value: String get() = inputText.value.orEmpty()
        override val replayCache: List<String> get() = listOf(value)
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>): Nothing =
            inputText.collect { collector.emit(it.orEmpty()) }
    }
    fun saveDraft(text: String?) = applyIdentityRules(text)
    val pendingDialog = MutableStateFlow<String?>(null)
    val attachments = MutableStateFlow<List<ItemRef>>(emptyList())
    val selectedFiles = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Matches "/wf" alone or "/wf deploy.v2", with group 1 null or "deploy.v2". "/wf a b" does not
     * match, because only one name is allowed.
     */
    companion object {
        /** `/wf` 工作流命令，可选带一个工作流名。 */
        val slashCommandPattern = Regex("^/wf(?:\\s+([A-Za-z0-9_.-]+))?$")
    }

    // ChatActionHandler (the chat screen's function references): the draft and input above, a removed item's id, the
    // files the input pins (selectedFiles above), and the branch the user opened
    fun removeItemById(id: String) = removeItem(id)

    /** The subagent branch the user opened last (what opening it shows is not in the first commit). */
    val openedBranch = MutableStateFlow<ChatMessageEvent?>(null)

    fun startSubagent(branch: ChatMessageEvent) {
        openedBranch.value = branch
    }

    // ChatScreenContent's host (ChatScreen) and its panels: the sessions, the model picker, the capabilities, the
    // memories and scratchpads, and the actions they name

    /** The sessions, the latest first (harness_sessions), following the table. */
    val sessions: StateFlow<List<ConversationRecord>> = observeTables(
        modelRepository.groupDao.db, arrayOf("harness_sessions"), "SELECT id FROM harness_sessions ORDER BY updatedAt DESC",
    ) { statement -> buildList { while (statement.step()) add(statement.getText(0)) } }
        .map { ids -> ids.mapNotNull { modelRepository.findSession(it) } }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The runs' states by session (the session list's badges). */
    val sessionStatuses: StateFlow<Map<String, TaskStatus>> get() = chatRepository.taskStatus.statuses

    /** The open session's model profile. */
    val sessionProfile: StateFlow<AgentConfig?> = currentAgent.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The open session's model: its own choice of the profile's models, else the profile's first. */
    val sessionModel: StateFlow<String> = combine(sessionId, sessionProfile, sessions) { id, profile, all ->
        all.firstOrNull { it.id == id }?.modelVariant?.ifBlank { null } ?: profile?.modelId.orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The models the picker found at the provider of the profile it lists ([pendingDialog]), while loading, and why it failed. */
    val discoveredModels = MutableStateFlow<List<String>>(emptyList())
    val discovering = MutableStateFlow(false)
    val discoveryError = MutableStateFlow<String?>(null)

    /** The open session's profile becomes [profileId] with its own model; with no session open, it becomes the active profile. */
    fun selectProfile(profileId: String) {
        val id = sessionId.value
        viewModelScope.launch(Dispatchers.IO) {
            if (id.isBlank()) toolRepository.setActive(profileId) else modelRepository.groupDao.setSessionModel(id, profileId, null)
        }
    }

    /** The open session runs on the profile [profileId] with its model [model]. */
    fun selectModel(profileId: String, model: String) {
        val id = sessionId.value
        viewModelScope.launch(Dispatchers.IO) {
            if (id.isBlank()) toolRepository.setActive(profileId) else modelRepository.groupDao.setSessionModel(id, profileId, model)
        }
    }

    /** The profile [profileId] takes [model] as its first model (the others it offers stay after it), and the open session runs on it. */
    fun switchModelInProfile(profileId: String, model: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = toolRepository.findById(profileId) ?: return@launch
            val models = listOf(model) + profile.model.split(',').map(String::trim).filter { it.isNotEmpty() && it != model }
            toolRepository.upsert(profile.toRequest(models.joinToString(", ")))
            selectModel(profileId, model)
        }
    }

    /** A new model profile from the picker's form: [name], its provider's [baseUrl], [apiKey] and [model]. */
    fun addModel(name: String, baseUrl: String, apiKey: String, model: String) {
        viewModelScope.launch(Dispatchers.IO) {
            toolRepository.upsert(
                UpsertRequest(null, name.ifBlank { model }, "OpenAI", model, baseUrl, apiKey, 0, null, null, null, null, null, null, null, "", false, false, false, false),
            )
        }
    }

    /** The models of the profile [profileId]'s provider (its /models list), for the picker. */
    suspend fun discoverProviderModels(profileId: String) {
        val profile = toolRepository.findById(profileId) ?: return
        discovering.value = true
        discoveryError.value = null
        val key = profile.secretRef.lines().firstOrNull { it.isNotBlank() }.orEmpty()
        runCatching { kotlinx.coroutines.withContext(Dispatchers.IO) { ProviderClient().listModels(profile.baseUrl, key) } }
            .onSuccess { discoveredModels.value = it }
            .onFailure { discoveryError.value = it.message ?: it::class.java.simpleName }
        discovering.value = false
    }

    fun closeProviderModelPicker() {
        pendingDialog.value = null
        discoveredModels.value = emptyList()
        discoveryError.value = null
    }

    /** Renames the session [id]. */
    fun renameSession(id: String, title: String) {
        if (title.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            modelRepository.groupDao.renameSession(id, title.trim())
            AccountStore.notifyChanged(chatRepository.syncState)
        }
    }

    /** Stops the open session's run. */
    fun stop() {
        val id = sessionId.value
        if (id.isBlank()) return
        chatRepository.scope.launch { chatRepository.stopSession(id) }
    }

    /** Starts a new session on the active profile and opens it. */
    fun newSession() {
        viewModelScope.launch { NewSessionTask(this@ChatViewModel2, appContext.getString(R.string.chat_new_session), "", "", 4).invoke(this) }
    }

    /** Every skill, enabled or not (agent_skills), and the MCP servers' states. */
    val allSkills: StateFlow<List<AgentSkill>> = streamingState.skills.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val mcpStates: StateFlow<Map<String, McpStatus>> get() = skillRepository.statuses


    /** Checks the enabled MCP servers again (the capabilities panel opens). */
    suspend fun refreshMcpServers() {
        for (server in mcpServers.value.filter { it.enabled }) skillRepository.testAll(server.id)
    }

    /** The agent's memories (agent_memories: id, key, value), the pinned first. */
    val memories: StateFlow<List<MemoryEntry>> = observeTables(
        attachmentManager.dao.database, arrayOf("agent_memories"), "SELECT id, key, value FROM agent_memories ORDER BY pinned DESC, key",
    ) { statement -> buildList { while (statement.step()) add(MemoryEntry(statement.getText(0), statement.getText(1), statement.getText(2))) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The open session's scratchpads (agent_scratchpads: key, value). */
    val scratchpads: StateFlow<List<MemoryEntry>> = sessionId.flatMapLatest { id -> attachmentManager.observeScratchpads(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** Sets the memory [id]'s value. */
    fun updateMemory(id: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) { attachmentManager.updateMemory(id, value) }
    }

    /** Clears the open session's scratchpads. */
    fun clearScratchpads() {
        val id = sessionId.value
        if (id.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) { attachmentManager.clearScratchpads(id) }
    }

    /** Loads the subagent run shown ([pendingSubagent]) again. */
    fun refreshSubagentResult() {
        val shown = pendingSubagent.value ?: return
        recordSubagentEvent(shown.call)
    }

    fun closeSubagentResult() {
        mutablePendingSubagent.value = null
    }

    /** The subagent runs of the open session: its calls of the subagent tool, as branches. */
    val subagentRuns: StateFlow<List<ChatMessageEvent>> = sessionMessages.map { messages ->
        messages.filterIsInstance<ToolCall>().filter { it.kind == ToolCallKind.SUBAGENT }
            .map { ChatMessageEvent(AgentKind.SUBAGENT, it.customName ?: it.tool.name.lowercase(), it.childSessionId) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The runs' debug events by session (the last 160 each): tool calls and their results, failures (ChatMessageCollector kind 0). */
    @JvmField val eventsByKey = MutableStateFlow<Map<String, List<HarnessHashable>>>(emptyMap())

    /** The events the screen is told of, once [eventsByKey] holds them (a failure). */
    @JvmField val forwardedEvents = MutableSharedFlow<HarnessHashable>(extraBufferCapacity = 16)

    /** The chat's notices removed last, the newest first, at most three (ChatMessageCollector kind 1). */
    @JvmField val recentItems = MutableStateFlow<List<ChatItem>>(emptyList())

    init {
        viewModelScope.launch {
            val toolNames = java.util.concurrent.ConcurrentHashMap<String, String>()
            kotlinx.coroutines.flow.merge(
                chatRepository.toolEvents.map { event ->
                    val call = event.call
                    val result = event.result
                    if (call != null) {
                        val name = call.customName ?: call.tool.name.lowercase()
                        toolNames[call.id] = name
                        ToolCallEvent(event.sessionId, call.createdAt, call.id, name)
                    } else {
                        ToolResultEvent(event.sessionId, result!!.createdAt, result.callId, toolNames[result.callId].orEmpty())
                    }
                },
                chatRepository.events.filterIsInstance<ChatFailed>().map { ErrorEvent(it.sessionId, System.currentTimeMillis(), null, it.message) },
            ).collect(ChatMessageCollector(this@ChatViewModel2, 0))
        }
        viewModelScope.launch {
            events.filterIsInstance<MessageAdded>().map { ChatItem(it.id, it.text, it.role) }.collect(ChatMessageCollector(this@ChatViewModel2, 1))
        }
    }

    /** The open session's active plan, its tasks (agent_tasks) and its compacted history, read when it is opened (SearchFlowCollector). */
    val activePlan: StateFlow<SessionEntity?> = sessionId.flatMapLatest { id -> flow { SearchFlowCollector(this@ChatViewModel2, id).collectSession(this) } }
        .flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    val sessionTasks: StateFlow<List<Any?>> = sessionId.flatMapLatest { id -> flow { SearchFlowCollector(this@ChatViewModel2, id).collectSessions(this) } }
        .flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val compaction: StateFlow<HarnessMessageHolder?> = sessionId.flatMapLatest { id -> flow { SearchFlowCollector(this@ChatViewModel2, id).collectMessage(this) } }
        .flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** A launch is under way that the subagent panel waits for. */
    val requestLaunch = MutableStateFlow(false)

    /** Opens the subagent run of [branch] (its child session, [ChatMessageEvent.c]) of the session [parentId]. */
    fun openSubagentBranch(branch: ChatMessageEvent, parentId: String) {
        if (parentId != sessionId.value) return
        sessionMessages.value.filterIsInstance<ToolCall>().firstOrNull { it.childSessionId == branch.c }?.let(::recordSubagentEvent)
    }

    /** The quick phrases (quick_phrases), as the chat's phrase chips take them. */
    val phraseItems: StateFlow<List<QuickPhrase>> = observeTables(
        settingsStore.dao.database, arrayOf("quick_phrases"), "SELECT id, title, content FROM quick_phrases WHERE isEnabled = 1 ORDER BY sortOrder",
    ) { statement -> buildList { while (statement.step()) add(QuickPhrase(statement.getText(0), statement.getText(1), statement.getText(2))) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** Why the open session's last run failed, until the next message is sent. */
    val lastError = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            chatRepository.events.collect { event -> if (event is ChatFailed && event.sessionId == sessionId.value) lastError.value = event.message }
        }
    }

    /** The open session's branches (harness_lanes), the main one current. */
    val branches: StateFlow<List<ChatMessageEvent>> = sessionId.flatMapLatest { id -> modelRepository.groupDao.observeLanes(id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Sends [text] with the files [attached] (and the names put into the input, as mentions) on the open session; with no
     * session open, a new one on the active profile takes it. The input empties.
     */
    fun sendMessage(text: String, attached: List<ChatAttachment>) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        val content = (listOf(trimmed) + selectedFiles.value.map { "@$it" }.filter { it !in trimmed }).joinToString(" ")
        applyIdentityRules("")
        attachments.value = emptyList()
        selectedFiles.value = emptySet()
        lastError.value = null
        viewModelScope.launch {
            val id = sessionId.value.ifBlank { chatRepository.createSession(appContext.getString(R.string.chat_new_session)) }
            submitLocked(chatRepository, id, content, attached.map { FileSpec(it.id) })
        }
    }

    /** Copies the document [uri] into the app's attachments folder and attaches it to the input. */
    fun attach(uri: android.net.Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val name = uri.lastPathSegment?.substringAfterLast('/')?.ifBlank { null } ?: "attachment"
            val file = java.io.File(directories.getValue("attachments").also { it.mkdirs() }, System.currentTimeMillis().toString() + "-" + name)
            appContext.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return@launch
            attachments.update { it + ChatAttachment(file.path, name) }
        }
    }
}

/** A memory or a scratchpad entry: its id (the key for a scratchpad), key and value. */
data class MemoryEntry(val id: String, val key: String, val value: String)

/** A profile's upsert request, with [model] as its models. */
internal fun AgentConfig.toRequest(model: String) = UpsertRequest(
    id, name, provider, model, baseUrl, secretRef, requestsPerMinutePerKey, temperature, maxTokens, topP, reasoningMode, reasoningEffort,
    toolCallMode, contextTokens, customHeaders.orEmpty(), pureChatMode, visionEnabled, imageGenerationEnabled, responseApiEnabled,
)

/** The chat screen's view model under the name ChatScreenContent and its parts give it (one object: the app builds this one). */
class WorkflowRunner(
    appContext: Context,
    savedState: SavedStateHandle,
    chatRepository: ChatRepository2,
    modelRepository: GroupRepository,
    toolRepository: ContactRepository,
    callManager: CallManager,
    appComponent: AgentContext,
    modelStateHolder: ModelStateHolder,
    sessionManager: SessionManager,
    skillRepository: ChatService,
    streamingState: ChatDraftCache,
    messageRepository: MessageRepository,
    usageTracker: ApprovalRepository,
    attachmentManager: AttachmentManager,
    fileStore: HarnessCompactor,
    settingsStore: BlockManager,
    notificationHub: NotificationService,
    permissionGate: PermissionGate,
    workflowRunner: TranslationManager,
    analyticsLogger: AnalyticsLogger,
    eventCodec: CameraHelper,
    clipboardHelper: ClipboardHelper2,
    sandboxController: LinkPreviewer,
    shellExecutor: FileStore,
    networkClient: NetworkClient,
    skillMatcher: SkillMatcher,
) : ChatViewModel2(
    appContext, savedState, chatRepository, modelRepository, toolRepository, callManager, appComponent, modelStateHolder, sessionManager,
    skillRepository, streamingState, messageRepository, usageTracker, attachmentManager, fileStore, settingsStore, notificationHub,
    permissionGate, workflowRunner, analyticsLogger, eventCodec, clipboardHelper, sandboxController, shellExecutor, networkClient, skillMatcher,
)
