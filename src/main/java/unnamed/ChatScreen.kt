/*
 * Draws the agent chat from a view model. `compose` gets the view model from the composition's
 * owner, remembers three states, and hands them with the caller's draft to `ScreenContent`. `host`
 * turns each view-model flow into a state through `Effects.collect`. It then remembers the panels'
 * open flags and selections, and derives per-session values from the open session's id. It also
 * starts a collector that shows the open session's errors on the snackbar, and builds the header's
 * title and action buttons. Last, it passes all of this positionally to `ChatScreenContent`.
 * `header` lays out that title above a row of action buttons.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import java.io.File
import top.meltador.taixu.R
import top.meltador.taixu.harness.UserMessage
import top.meltador.taixu.ui.chat.floating.FloatingChatService
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.Ui

/**
 * The chat with an agent (AgentDestination): ChatScreenContent's host. Its root is not in the first commit; the host builds
 * the states ChatScreenContent is made with (the chat's view model's values, followed as compose state, and the
 * panels' open flags and selections), gives it the top bar's and the header's content, and draws it.
 */
object ChatScreen {
    /**
     * The unchecked cast trusts each call site to read back the same type that its `init`
     * produced.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        // When `c.Q()` returns `w81.a`, `init` runs and its result goes to `c.n0`. Any other value
        // from `Q` is returned unchanged, so `init` runs only on that match.
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    /**
     * AgentDestination's screen: the destination's body (ScreenContent kind 6, AgentScreenBody) over the chat's view model
     * (the app's WorkflowRunner), with the main screen's mode and what the destination is handed: a [draft] for the input.
     */
    fun compose(draft: HostState<Any?>, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        // The view model is looked up in the owner's store under `ChatViewModel2` and used as a
        // `WorkflowRunner`.
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[ChatViewModel2::class] as WorkflowRunner
        // The mode starts at `ItemKind.Agent`, the new-session flag at false and the profile at
        // null.
        val mode = remember(c) { HostState<Any?>(ItemKind.Agent) }
        val newSession = remember(c) { HostState<Any?>(false) }
        val profile = remember(c) { HostState<Any?>(null) }
        ScreenContent(viewModel, mode, null, null, draft, newSession, profile, null).invoke(null, c, 0)
    }

    /** Builds ChatScreenContent's states over [viewModel] and draws it; [onMode] turns the main screen to another mode. */
    fun host(viewModel: WorkflowRunner, onMode: ip2, composer: gr2) {
        val c = composer
        val context = c.k(ak.b) as android.content.Context
        // Each flow's current value is the initial state, so the first draw already has data
        // rather than an empty placeholder.
        val restored = Effects.collect(c, viewModel.sessionState, viewModel.sessionState.value)
        // This runs on every pass while the restored state is non-null, calling `openRestored`
        // each time; a null value skips it.
        restored.value?.let { viewModel.openRestored(it) }
        val sessionId = Effects.collect(c, viewModel.sessionId, viewModel.sessionId.value)
        val sessions = Effects.collect(c, viewModel.sessions, viewModel.sessions.value)
        val statuses = Effects.collect(c, viewModel.sessionStatuses, viewModel.sessionStatuses.value)
        val profile = Effects.collect(c, viewModel.sessionProfile, viewModel.sessionProfile.value)
        val model = Effects.collect(c, viewModel.sessionModel, viewModel.sessionModel.value)
        val profiles = Effects.collect(c, viewModel.toolList, viewModel.toolList.value)
        val openProfile = Effects.collect(c, viewModel.pendingDialog, viewModel.pendingDialog.value)
        val discovered = Effects.collect(c, viewModel.discoveredModels, viewModel.discoveredModels.value)
        val discovering = Effects.collect(c, viewModel.discovering, viewModel.discovering.value)
        val discoveryError = Effects.collect(c, viewModel.discoveryError, viewModel.discoveryError.value)
        val skills = Effects.collect(c, viewModel.allSkills, viewModel.allSkills.value)
        val servers = Effects.collect(c, viewModel.mcpServers, viewModel.mcpServers.value)
        val serverStates = Effects.collect(c, viewModel.mcpStates, viewModel.mcpStates.value)
        val memories = Effects.collect(c, viewModel.memories, viewModel.memories.value)
        val scratchpads = Effects.collect(c, viewModel.scratchpads, viewModel.scratchpads.value)
        val subagentRuns = Effects.collect(c, viewModel.subagentRuns, viewModel.subagentRuns.value)
        val subagentResult = Effects.collect(c, viewModel.pendingSubagent, viewModel.pendingSubagent.value)
        val messages = Effects.collect(c, viewModel.sessionMessages, viewModel.sessionMessages.value)
        val running = Effects.collect(c, viewModel.isRunning, viewModel.isRunning.value)
        val approvals = Effects.collect(c, viewModel.pendingApprovals, viewModel.pendingApprovals.value)
        val answered = Effects.collect(c, viewModel.answeredApprovals, viewModel.answeredApprovals.value)
        val draft = Effects.collect(c, viewModel.inputState, viewModel.inputState.value)
        val queued = Effects.collect(c, viewModel.queuedMessages, viewModel.queuedMessages.value)
        val phrases = Effects.collect(c, viewModel.phraseItems, viewModel.phraseItems.value)
        val attachments = Effects.collect(c, viewModel.attachments, viewModel.attachments.value)
        val skillCandidates = Effects.collect(c, viewModel.content, viewModel.content.value)
        val statusTexts = Effects.collect(c, viewModel.chatRepository.taskStatus.texts, viewModel.chatRepository.taskStatus.texts.value)
        val report = Effects.collect(c, viewModel.contextReport, viewModel.contextReport.value)
        val error = Effects.collect(c, viewModel.lastError, viewModel.lastError.value)
        val usage = Effects.collect(c, viewModel.sessionUsage, viewModel.sessionUsage.value)
        val autoScroll = Effects.collect(c, viewModel.autoScroll, viewModel.autoScroll.value)
        val fileCandidates = Effects.collect(c, viewModel.defaultInput, viewModel.defaultInput.value)
        val selectedFiles = Effects.collect(c, viewModel.selectedFiles, viewModel.selectedFiles.value)
        val sending = Effects.collect(c, viewModel.chatRepository.taskStatus.sending, viewModel.chatRepository.taskStatus.sending.value)
        val commands = Effects.collect(c, viewModel.slashCommand, viewModel.slashCommand.value)
        val notices = Effects.collect(c, viewModel.items, viewModel.items.value)
        val branches = Effects.collect(c, viewModel.branches, viewModel.branches.value)

        // The panels' open flags and selections.
        val permissionAsked = remember(c) { HostState(false) }
        // These flags start closed. The buttons and callbacks below set them, and
        // `ChatScreenContent` reads them.
        val sessionPanel = remember(c) { HostState(false) }
        val branchList = remember(c) { HostState(false) }
        val modelPicker = remember(c) { HostState(false) }
        val capabilitiesOpen = remember(c) { HostState(false) }
        val subagentsOpen = remember(c) { HostState(false) }
        val memoriesOpen = remember(c) { HostState(false) }
        val approvalModeOpen = remember(c) { HostState(false) }
        val scratchpadsOpen = remember(c) { HostState(false) }
        val contextOpen = remember(c) { HostState(false) }
        val editing = remember(c) { HostState<UserMessage?>(null) }
        val selectedMemory = remember(c) { HostState<String?>(null) }
        val inserted = remember(c) { HostState<List<String>>(emptyList()) }
        val detail = remember(c) { HostState("") }
        // The scope is remembered with the flags, so actions launched from the panels share one
        // scope across redraws.
        val scope = remember(c) { Effects.coroutineScope(c) }

        // The derived values: the session's branches, status text and approval mode, the open profile's models.
        val id = sessionId.value
        // This lookup is not remembered and is rebuilt on each pass. An id missing from the map
        // gives a null status.
        val statusText = HostState(statusTexts.value[id])
        // If no session has the open id, the approval mode is null, and that null goes to
        // `findAuthMode`.
        val approvalMode = HostState(sessions.value.firstOrNull { it.id == id }?.approvalMode)
        val mode = ApprovalKind.findAuthMode(approvalMode.value)
        // Memories and scratchpads share one map keyed by id. Since `associate` keeps the last
        // pair, a scratchpad whose id equals a memory's id overrides that memory's value.
        val entries = (memories.value + scratchpads.value).associate { it.id to it.value }
        // A blank or absent workspace becomes null, so `project` is null too.
        val workspace = sessions.value.firstOrNull { it.id == id }?.workspace?.ifBlank { null }
        // The folder's last path element serves as both of the first two fields. For example,
        // "/data/work/app" gives "app", "app" and the full path.
        val project = workspace?.let { ProjectEntity(File(it).name, File(it).name, it) }
        // Each enabled skill contributes both its name and its id. A skill named "search" with id
        // "s1" adds "search" and "s1"; disabled skills add nothing.
        val capabilityNames = HostState(skills.value.filter { it.enabled }.flatMap { listOf(it.name, it.id) })
        val input = object : SessionStore {
            // A blank draft is replaced by the inserted text; otherwise the text is appended after
            // one space. For example, draft "hi" plus "@a" gives "hi @a". The result then passes
            // through `applyIdentityRules`.
            override fun insert(text: String) = viewModel.applyIdentityRules(draft.value.orEmpty().let { if (it.isBlank()) text else "$it $text" })
        }
        // The callback's untyped arguments are cast to the text and the attachment list; any other
        // types would throw here.
        val onSend = mp2 { text, attached ->
            @Suppress("UNCHECKED_CAST")
            viewModel.sendMessage(text as String, attached as List<ChatAttachment>)
            Unit
        }
        // The snackbar host is remembered, so a shown message survives redraws until it is
        // dismissed.
        val snackbar = remember(c) { ChatTopBar() }
        // The collector is tied to `viewModel`. It reads `sessionId.value` at each event rather
        // than the captured `id`, so after a session switch, only errors for the newly opened
        // session are shown, prefixed by a fixed label.
        Effects.launched(c, viewModel) { _: Any?, cont: Any? ->
            val body: suspend () -> Unit = {
                viewModel.forwardedEvents.collect { event -> if (event is ErrorEvent && event.sessionId == viewModel.sessionId.value) snackbar.show("失败：" + event.message) }
            }
            // A suspend lambda with no parameters is invoked as a one-argument function, taking
            // the continuation.
            @Suppress("UNCHECKED_CAST")
            (body as Function1<Any?, Any?>).invoke(cont)
        }
        // The title falls back to the new-session string when no session matches or when the title
        // is blank.
        val title = sessions.value.firstOrNull { it.id == id }?.title?.ifBlank { null } ?: context.getString(R.string.chat_new_session)
        // The list order is the button order. The third label is the session's model, or a hint
        // when the model is blank.
        val actions = listOf<Pair<String, () -> Unit>>(
            "会话" to { sessionPanel.value = true },
            "新会话" to { viewModel.newSession() },
            model.value.ifBlank { context.getString(R.string.chat_select_provider_hint) } to { modelPicker.value = true },
            context.getString(R.string.chat_context_title) to { contextOpen.value = true },
            context.getString(R.string.chat_memory_sheet_title) to { memoriesOpen.value = true },
            "草稿板" to { scratchpadsOpen.value = true },
            context.getString(R.string.chat_menu_approval_mode) to { approvalModeOpen.value = true },
            "悬浮窗" to {
                // With overlay permission granted, the floating chat service starts. Otherwise
                // only the `permissionAsked` flag is set, for `ChatScreenContent` to act on.
                if (Settings.canDrawOverlays(context)) context.startService(Intent(context, FloatingChatService::class.java))
                else permissionAsked.value = true
            },
        )
        // Only the third argument, the composer, is used; the other three are ignored.
        val headerBlock: (Any?, Any?, Any?, Any?) -> Any? = { _, _, hc, _ -> header(hc as gr2, title, actions) }
        val header = i61(headerBlock)

        // Arguments are positional, so swapping two of the same type would compile and silently
        // change their meaning. The `HostState(...)` wrappers built inline here are new on each
        // pass, unlike the remembered flags.
        ChatScreenContent(
            editing.value, permissionAsked, sessionPanel, viewModel, branchList, profile.value, modelPicker, capabilitiesOpen, onMode,
            subagentsOpen, memoriesOpen, scope, inserted, entries, HostState(memories.value), HostState(scratchpads.value), input, mode,
            approvalModeOpen, scratchpadsOpen, snackbar, null, null, 0L, xo2 { Unit }, skills, servers, id, project, onSend, editing, model.value,
            selectedMemory, messages, running, approvals, answered, draft, detail, queued, phrases, attachments, skillCandidates, statusText,
            report, error, usage, autoScroll, contextOpen, fileCandidates, selectedFiles, sending, commands, notices, approvalMode,
            HostState(subagentRuns.value), header, context, sessions,
            HostState(id), statuses, branches, profiles, discovered, discovering, HostState(openProfile.value.orEmpty()),
            HostState(discoveryError.value.orEmpty()), serverStates, HostState(emptySet<String>()), subagentResult, memories, scratchpads,
            memories,
        ).invoke(c, 0)
    }

    /**
     * The chat's header (AgentSkillsPanel's): the open session's title, then its actions: the session panel, a new session,
     * the model picker (the session's model), the context panel, the memories, the scratchpads, the approval mode and the
     * floating chat.
     */
    private fun header(c: gr2, title: String, actions: List<Pair<String, () -> Unit>>): Any {
        // The column fills the width with 12 and 4 of padding and puts 4 of spacing between the
        // title and the row.
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(12f, 4f)), Spacing(4f, Spacing.START)) {
            // The title is held to one line at size 16, weight 600.
            uihost.Controls.text(c, title, null, uihost.Colors.UNSPECIFIED, uihost.TextLook(16f, 600, maxLines = 1))
            Ui.row(c, Ui.fillMaxWidth().F(uihost.ScrollElement(2)), Spacing(6f, Spacing.START), Ui.centerVertically) {
                for ((index, action) in actions.withIndex()) {
                    // For every action, `e0` gets the action's index before its button and
                    // `r(false)` follows after, so the two calls stay paired.
                    c.e0(index)
                    // Each button runs the action's lambda, and its one-line label is the pair's
                    // first element.
                    Ui.button(c, action.second, filled = false) { Ui.text(c, action.first, sizeSp = 13f, maxLines = 1) }
                    c.r(false)
                }
            }
        }
        // `Unit` is returned because the header block's type expects a value.
        return Unit
    }
}
