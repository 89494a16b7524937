/*
 * Draws the chat body each time it is composed, reading every host state fresh on each pass.
 * Values are cast from untyped states and filtered by type, so entries of an unexpected type are
 * silently dropped rather than failing. The scrolling message column comes first, then the
 * candidate row, the chips, and the input row. A context dialog is drawn outside that column. Most
 * user actions are sent to the chat view model, either directly or through ChatActionHandler,
 * ChatFunctionReference and LambdaDispatcher2 objects built on each click. A few only write host
 * states: edit mode, the open panels, the pinned memories and the context dialog.
 */
package unnamed

import android.content.Context
import top.meltador.taixu.R
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.QuickPhrase
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.CapabilityEvent
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage
import uihost.Colors
import uihost.Controls
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** What the chat's input takes text into (ChatScreenContent's session store, AgentSkillsPanel's layout spec). */
interface LayoutSpec {
    /** Puts [text] into the input, after what is there. */
    fun insert(text: String)
}

/** An attachment of the chat's input: a file copied into the app's attachments folder ([id] is its path). */
data class ChatAttachment(override val id: String, val name: String) : ItemRef

/**
 * The chat's body (AgentSkillsPanel's content; its class is not in the first commit): the open session's messages as
 * they stream, drawn by the first commit's ChatMessageViews, the approvals its run waits for, its status, then the input
 * with its candidates (commands, skills and files to mention), quick phrases, attachments and the files and memories put
 * into it, and the buttons that send, stop, attach and open the capabilities and subagents. Its values are the host's
 * states (ChatScreen), in the order AgentSkillsPanel hands them on.
 */
class AgentSkillsBody(
    private val viewModel: ChatViewModel2,
    private val input: LayoutSpec,
    private val sessionId: String,
    private val entries: Map<*, *>,
    private val project: ProjectEntity?,
    private val onSend: mp2,
    private val editing: cs4<Any?>,
    private val capabilityNames: List<*>,
    private val model: String,
    private val selectedMemory: cs4<Any?>,
    private val capabilitiesOpen: cs4<Any?>,
    private val profile: AgentConfig?,
    private val subagentsOpen: cs4<Any?>,
    private val messages: ta7<*>,
    private val pinnedMemories: cs4<Any?>,
    private val running: ta7<*>,
    private val approvals: ta7<*>,
    private val answered: ta7<*>,
    private val draft: ta7<*>,
    private val detail: cs4<Any?>,
    private val queued: ta7<*>,
    private val phrases: ta7<*>,
    private val attachments: ta7<*>,
    private val skillCandidates: ta7<*>,
    private val statusText: ta7<*>,
    private val report: ta7<*>,
    private val error: ta7<*>,
    private val usage: ta7<*>,
    private val autoScroll: ta7<*>,
    private val memories: ta7<*>,
    private val contextOpen: ta7<*>,
    private val fileCandidates: ta7<*>,
    private val selectedFiles: ta7<*>,
    private val sending: ta7<*>,
    private val commands: ta7<*>,
    private val scratchpads: ta7<*>,
    private val notices: ta7<*>,
    private val approvalMode: ta7<*>,
    private val subagentRuns: cs4<Any?>,
) : np2 {
    /** The context panel's column scope: the dialog's content is a column. */
    private val columnScope = object : p41 {}

    /**
     * Makes a fresh ChatActionHandler on each call, bound to the view model and the named method.
     * The descriptor string is the JVM form of a void method taking one Object. Every caller here
     * invokes the result with exactly one argument: kind 3 with a notice id, 6 with a queued item,
     * 9 with a command and 10 with a mention.
     */
    private fun handler(kind: Int, name: String) = ChatActionHandler(1, viewModel, ChatViewModel2::class.java, name, "$name(Ljava/lang/Object;)V", 0, kind)

    /**
     * Only an exact true counts as running, so null or false mean idle. A null draft becomes an
     * empty string, which keeps the candidate and send checks free of null handling.
     */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val colors = Ui.colors(c)
        val messages = (messages.value as List<*>).filterIsInstance<HarnessMessage>()
        val running = running.value == true
        val draft = (draft.value as String?).orEmpty()
        Ui.column(c, ((modifier as? so4) ?: po4.e).F(Ui.fillMaxSize()), Spacing(6f, Spacing.START)) {
            // The scroll element gets 1 only when autoScroll is exactly false. A true or null
            // value gives 2.
            Ui.column(c, Ui.fillMaxWidth().F(Ui.weight(1f)).F(ScrollElement(if (autoScroll.value == false) 1 else 2)).F(Ui.padding(4f, 0f)),
                Spacing(10f, Spacing.START)) {
                c.e0(1)
                // The hint is shown only while the filtered message list is empty. The workspace
                // line is added only when a project is open.
                if (messages.isEmpty()) {
                    Controls.text(c, "向智能体说点什么吧。它可以读写工作区的文件、运行命令，写入与执行前会先征求你的同意。", null, colors.s, TextLook(14f))
                    c.e0(2)
                    if (project != null) Controls.text(c, "工作区：" + project.name, null, colors.s, TextLook(12f))
                    c.r(false)
                }
                c.r(false)
                // Streaming goes only to the very last message, and only while running. The
                // lastReply flag goes to the last AssistantText, and only when idle. For example,
                // with [user, reply A, tool call T] and a run in progress, T gets streaming and A
                // gets neither flag. Once the run stops, A becomes lastReply.
                val last = messages.lastOrNull()
                val lastReply = messages.lastOrNull { it is AssistantText }
                for (message in messages) {
                    c.e0(message.id.hashCode())
                    message(c, message, running && message === last, !running && message === lastReply)
                    c.r(false)
                }
                // Each notice's dismiss button passes its id to removeItem. The notice stays on
                // screen until the notices state drops it.
                for (notice in (notices.value as List<*>).filterIsInstance<ChatItem>()) {
                    c.e0(notice.id.hashCode())
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START), Ui.centerVertically) {
                        Controls.text(c, notice.text, Ui.weight(1f), colors.s, TextLook(13f))
                        Ui.button(c, { handler(3, "removeItem").invoke(notice.id) }, filled = false) { Ui.text(c, "知道了", sizeSp = 13f) }
                    }
                    c.r(false)
                }
                // Answered requests stay listed. Their ids only disable the buttons, and the
                // answered set itself is not written here.
                val done = answered.value as Set<*>
                for (request in (approvals.value as List<*>).filterIsInstance<ApprovalRequest>()) {
                    c.e0(request.id.hashCode())
                    approval(c, request, request.id in done)
                    c.r(false)
                }
                c.e0(3)
                // Falls back to the thinking string resource when no status text is set.
                if (running) {
                    Controls.text(c, (statusText.value as String?) ?: c.string(R.string.chat_thinking), null, colors.a, TextLook(13f))
                }
                c.r(false)
                c.e0(4)
                (error.value as String?)?.let { Controls.text(c, "失败：$it", null, colors.w, TextLook(13f)) }
                c.r(false)
            }
            candidates(c, draft)
            chips(c)
            inputRow(c, draft, running)
        }
        val shownReport = report.value as ModelConfig?
        c.e0(5)
        // The dialog needs both the open flag to be exactly true and a non-null report. Closing it
        // by dismissal or by the panel's callback writes false back through the cast state.
        if (contextOpen.value == true && shownReport != null) {
            @Suppress("UNCHECKED_CAST")
            val open = contextOpen as cs4<Any?>
            Controls.dialog(c, null, { open.value = false }) {
                // Multiplying by 100L keeps the product in Long before the division, and the
                // percentage is truncated. For example, 96000 used of 128000 gives 75. A zero or
                // negative maxTokens gives 0 instead of dividing.
                val percent = if (shownReport.maxTokens > 0) (shownReport.usedTokens * 100L / shownReport.maxTokens).toInt() else 0
                ChatContextPanel(shownReport, false, { open.value = false; Unit }, percent).invoke(columnScope, c, 0)
            }
        }
        c.r(false)
        return Unit
    }

    private fun gr2.string(id: Int): String = ft2.q0(id, this)

    /**
     * One message of the session: a user message, a reply or a capability line as the first commit draws them
     * (ChatMessageViews); a tool call and its result as one line each (their views are not in the first commit). A user
     * message edited from its menu goes in its place through LambdaDispatcher2 (kind 6).
     */
    private fun message(c: gr2, message: HarnessMessage, streaming: Boolean, lastReply: Boolean) {
        val colors = Ui.colors(c)
        // For a user message, the first callback appends its text to the input. The second and
        // fourth both go through LambdaDispatcher2 kind 6, one with the message's own text and one
        // with the text the view passes in. The third marks this message as the one being edited.
        when (message) {
            is UserMessage -> ChatMessageViews.renderUserMessage(
                message, emptyList<Any>(), xo2 { input.insert(message.text) }, xo2 { LambdaDispatcher2(viewModel, message, editing, 6).invoke(message.text) },
                xo2 { editing.value = message; Unit }, ip2 { LambdaDispatcher2(viewModel, message, editing, 6).invoke(it) }, c, 0,
            )
            is AssistantText -> {
                val context = c.k(ak.b) as Context
                // Branching reads the profile request from the application component at click
                // time, not at composition, and branches from this reply's id.
                ChatMessageViews.renderAssistantMessage(
                    message, streaming, streaming, lastReply, xo2 { viewModel.regenerate() },
                    xo2 { viewModel.branchFrom((context.applicationContext as TaiXuApplication).component.profileRequest.get() as ProfileRequest, message.id) },
                    c, 0,
                )
            }
            is ToolCall -> Controls.text(c, "调用工具 " + (message.customName ?: message.tool.name.lowercase()) + " " + message.arguments, null, colors.a, TextLook(13f, monospace = true))
            is ToolResult -> Controls.text(
                c, if (message.requiresApproval) "等待批准" else (if (message.success) "结果：" else "失败：") + message.output.take(400), null, colors.s,
                TextLook(12f, monospace = true, maxLines = 8),
            )
            is CapabilityEvent -> ChatMessageViews.renderCapabilityEvent(message, c, 0)
        }
    }

    /** A tool call the run waits on: what it asks to do, and the answers (disabled once [answered]). */
    private fun approval(c: gr2, request: ApprovalRequest, answered: Boolean) {
        val colors = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.08f, colors.a), 12f)).F(Ui.padding(12f, 10f)), Spacing(6f, Spacing.START)) {
            Controls.text(c, "需要你的批准：" + request.toolName, null, colors.a, TextLook(14f, 600))
            // A null or blank summary falls back to the raw arguments JSON.
            Controls.text(c, request.summary?.ifBlank { null } ?: request.argumentsJson, null, Colors.UNSPECIFIED, TextLook(13f, monospace = true, maxLines = 6))
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                // Both answers call answerApproval with the request and a flag: false rejects,
                // true approves. Both buttons are disabled once the request's id is in the
                // answered set.
                Ui.button(c, { viewModel.answerApproval(request, false) }, enabled = !answered, filled = false) { Ui.text(c, "拒绝") }
                Ui.button(c, { viewModel.answerApproval(request, true) }, enabled = !answered) { Ui.text(c, "批准") }
            }
        }
    }

    /** The input's candidates: the commands while it starts with "/", the skills and files to mention after an "@". */
    private fun candidates(c: gr2, draft: String) {
        // A draft starting with "/" lists the commands whose names start with the whole trimmed
        // draft. Otherwise, if the last space-separated word starts with "@", skills and then
        // files are matched by the text after the last "@", ignoring case. For example, "fix
        // @main" searches "main" and matches "MainActivity.kt". A bare "@" matches every
        // candidate, because contains("") is true.
        val shown: List<Pair<String, () -> Unit>> = when {
            draft.startsWith("/") -> (commands.value as List<*>?).orEmpty().filterIsInstance<CommandEvent>()
                .filter { it.name.startsWith(draft.trim()) }.map { command -> command.name to { handler(9, "runCommand").invoke(command); Unit } }
            draft.substringAfterLast(' ').startsWith("@") -> ((skillCandidates.value as List<*>) + (fileCandidates.value as List<*>))
                .filterIsInstance<MentionEvent>().filter { it.name.contains(draft.substringAfterLast('@'), true) }
                .map { mention -> "@" + mention.name to { handler(10, "mention").invoke(mention); Unit } }
            else -> emptyList()
        }
        c.e0(6)
        if (shown.isNotEmpty()) {
            Ui.row(c, Ui.fillMaxWidth().F(ScrollElement(0)), Spacing(6f, Spacing.START), Ui.centerVertically) {
                // At most the first 12 candidates become buttons, and each click goes to
                // runCommand or mention with that item.
                for ((label, onClick) in shown.take(12)) {
                    c.e0(label.hashCode())
                    Ui.button(c, onClick, filled = false) { Ui.text(c, label, sizeSp = 13f) }
                    c.r(false)
                }
            }
        }
        c.r(false)
    }

    /** The queued messages, the quick phrases, the attachments and the files and memories put into the input. */
    private fun chips(c: gr2) {
        val colors = Ui.colors(c)
        // The attachments, selected files and pinned memories become removable chips below. Queued
        // messages each get their own row with a remove button that hands the item to
        // removeQueued.
        val queued = (queued.value as List<*>).filterIsInstance<PendingMessageEvent>()
        val phrases = (phrases.value as List<*>).filterIsInstance<QuickPhrase>()
        val attached = (attachments.value as List<*>).filterIsInstance<ChatAttachment>()
        val files = (selectedFiles.value as Set<*>).filterIsInstance<String>()
        val pinned = (pinnedMemories.value as List<*>?).orEmpty().filterIsInstance<String>()
        for (item in queued) {
            c.e0(item.messageId.hashCode())
            Ui.row(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START), Ui.centerVertically) {
                Controls.text(c, "待发送：" + item.message.content, Ui.weight(1f), colors.s, TextLook(13f, maxLines = 1))
                Ui.button(c, { handler(6, "removeQueued").invoke(item) }, filled = false) { Ui.text(c, "移除", sizeSp = 13f) }
            }
            c.r(false)
        }
        c.e0(7)
        if (phrases.isNotEmpty()) {
            Ui.row(c, Ui.fillMaxWidth().F(ScrollElement(0)), Spacing(6f, Spacing.START), Ui.centerVertically) {
                for (phrase in phrases) {
                    c.e0(phrase.id.hashCode())
                    // Tapping a phrase hands the whole QuickPhrase to ChatFunctionReference kind
                    // 29.
                    Ui.button(c, { ChatFunctionReference(29, viewModel).invoke(phrase) }, filled = false) { Ui.text(c, phrase.title, sizeSp = 13f) }
                    c.r(false)
                }
            }
        }
        c.r(false)
        // Attachments, selected files and pinned memories share one chip row, in that order. A
        // memory's label is its entries value, or its id when absent, cut to 12 characters.
        // Removing an attachment or file goes to the view model (kinds 26 and 28). Removing a
        // memory writes the pinned list minus that id straight back to the state.
        val removable = attached.map { "附件 " + it.name to { ChatFunctionReference(26, viewModel).invoke(it); Unit } } +
            files.map { "@$it" to { ChatFunctionReference(28, viewModel).invoke(it); Unit } } +
            pinned.map { id -> "记忆 " + (entries[id] as String? ?: id).take(12) to { pinnedMemories.value = pinned - id; Unit } }
        c.e0(8)
        if (removable.isNotEmpty()) {
            Ui.row(c, Ui.fillMaxWidth().F(ScrollElement(0)), Spacing(6f, Spacing.START), Ui.centerVertically) {
                for ((label, onRemove) in removable) {
                    c.e0(label.hashCode())
                    Ui.button(c, onRemove, filled = false) { Ui.text(c, "$label ×", sizeSp = 13f) }
                    c.r(false)
                }
            }
        }
        c.r(false)
    }

    /** The input row: capabilities, subagents, attach, the draft, then send (or stop while the run streams and the draft is empty). */
    private fun inputRow(c: gr2, draft: String, running: Boolean) {
        val runs = (subagentRuns.value as List<*>?).orEmpty()
        // The picker's callback attaches the returned Uri only when one came back, so a cancelled
        // pick changes nothing.
        val picker = ff3.K0(e6(0), ip2 { uri -> if (uri != null) viewModel.attach(uri as android.net.Uri); Unit }, c)
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(4f, 6f)), Spacing(6f, Spacing.START), Ui.centerVertically) {
            small(c, "能力") { capabilitiesOpen.value = true }
            c.e0(9)
            // The subagents button appears only when there is at least one run, and its label
            // carries the run count.
            if (runs.isNotEmpty()) small(c, "子代理 ${runs.size}") { subagentsOpen.value = true }
            c.r(false)
            // The picker is launched with the image MIME filter, so this button offers only
            // images.
            small(c, "附件") { picker.launch("image/*") }
            // Every edit is passed to applyIdentityRules instead of being written to a state here.
            // The field shows only what the draft state holds next.
            Controls.textField(c, draft, { viewModel.applyIdentityRules(it) }, Ui.weight(1f), null, false)
            c.e0(10)
            // Stop replaces send only while a run is in progress and the draft is blank. With text
            // typed during a run, the send button stays and its label switches to the
            // supplementary wording.
            if (running && draft.isBlank()) {
                Ui.button(c, { viewModel.stop() }) { Ui.text(c, "停止") }
            } else {
                val attached = (attachments.value as List<*>).filterIsInstance<ChatAttachment>()
                // Sending passes the draft and the attachments read at this composition. The
                // button is disabled for a blank draft and while sending is exactly true.
                Ui.button(c, { onSend.invoke(draft, attached) }, enabled = draft.isNotBlank() && sending.value != true) {
                    Ui.text(c, if (running) "补充" else "发送")
                }
            }
            c.r(false)
        }
    }

    /**
     * Draws the outlined, 13sp button used for the input row's small actions. The label's hash is
     * passed to the calls around it.
     */
    private fun small(c: gr2, label: String, onClick: () -> Unit) {
        c.e0(label.hashCode())
        Ui.button(c, onClick, filled = false) { Ui.text(c, label, sizeSp = 13f) }
        c.r(false)
    }
}
