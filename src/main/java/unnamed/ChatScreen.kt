package unnamed

import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.CapabilityEvent
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage
import uihost.Colors
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The chat with an agent (AgentDestination): the open session's messages as they stream, the
 * approvals its run waits for, the input, and the context panel (ChatContextPanel) over the
 * session's context report; all from the chat's view model, ChatViewModel2.
 */
object ChatScreen {
    /** The panel's ColumnScope: the dialog's content is a column. */
    private val columnScope = object : p41 {}

    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    fun compose(composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[ChatViewModel2::class]
        val restored = Effects.collect(c, viewModel.sessionState, viewModel.sessionState.value)
        restored.value?.let { viewModel.openRestored(it) }
        val title = Effects.collect(c, viewModel.sessionTitle, viewModel.sessionTitle.value)
        val messages = Effects.collect(c, viewModel.sessionMessages, viewModel.sessionMessages.value)
        val running = Effects.collect(c, viewModel.isRunning, viewModel.isRunning.value)
        val approvals = Effects.collect(c, viewModel.pendingApprovals, viewModel.pendingApprovals.value)
        val answered = Effects.collect(c, viewModel.answeredApprovals, viewModel.answeredApprovals.value)
        val draft = Effects.collect(c, viewModel.inputState, viewModel.inputState.value)
        val report = Effects.collect(c, viewModel.contextReport, viewModel.contextReport.value)
        val showContext = remember(c) { HostState(false) }
        val colors = Ui.colors(c)

        Ui.column(c, Ui.fillMaxSize(), Spacing(8f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(16f, 0f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Controls.text(c, title.value.ifBlank { "新会话" }, Ui.weight(1f), Colors.UNSPECIFIED, TextLook(16f, 600, maxLines = 1))
                Ui.button(c, { showContext.value = true }, filled = false) { Ui.text(c, "上下文") }
            }
            Ui.column(c, Ui.fillMaxWidth().F(Ui.weight(1f)).F(ScrollElement(1)).F(Ui.padding(16f, 0f)), Spacing(10f, Spacing.START)) {
                c.e0(1)
                if (messages.value.isEmpty()) {
                    Controls.text(c, "向智能体说点什么吧。它可以读写工作区的文件、运行命令，写入与执行前会先征求你的同意。", null, colors.s, TextLook(14f))
                }
                c.r(false)
                val last = messages.value.lastOrNull()
                val lastReply = messages.value.lastOrNull { it is AssistantText }
                for (message in messages.value) {
                    c.e0(message.id.hashCode())
                    message(c, viewModel, message, running.value && message === last, !running.value && message === lastReply)
                    c.r(false)
                }
                for (request in approvals.value) {
                    c.e0(request.id.hashCode())
                    approval(c, viewModel, request, request.id in answered.value)
                    c.r(false)
                }
            }
            Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(12f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Controls.textField(c, draft.value.orEmpty(), { viewModel.applyIdentityRules(it) }, Ui.weight(1f), null, false)
                Ui.button(c, { viewModel.sendMessage(draft.value.orEmpty()) }, enabled = !draft.value.isNullOrBlank()) {
                    Ui.text(c, if (running.value) "补充" else "发送")
                }
            }
        }

        val shown = report.value
        if (showContext.value && shown != null) {
            c.e0(2)
            Controls.dialog(c, null, { showContext.value = false }) {
                val percent = if (shown.maxTokens > 0) (shown.usedTokens * 100L / shown.maxTokens).toInt() else 0
                ChatContextPanel(shown, false, { showContext.value = false; Unit }, percent).invoke(columnScope, c, 0)
            }
            c.r(false)
        }
    }

    /**
     * One message of the session: a user message, a reply or a capability line as the first commit draws them
     * (ChatMessageViews); a tool call and its result as one line each (their views are not in the first commit).
     */
    private fun message(c: gr2, viewModel: ChatViewModel2, message: HarnessMessage, streaming: Boolean, lastReply: Boolean) {
        val colors = Ui.colors(c)
        when (message) {
            is UserMessage -> ChatMessageViews.renderUserMessage(
                message, emptyList<Any>(), xo2 { viewModel.applyIdentityRules(message.text) }, xo2 { viewModel.resend(message.id, message.text) },
                // The chat keeps one version of a message: its menu offers no version list.
                xo2 { Unit }, ip2 { viewModel.resend(message.id, it as String) }, c, 0,
            )
            is AssistantText -> {
                val context = c.k(ak.b) as android.content.Context
                ChatMessageViews.renderAssistantMessage(
                    message, streaming, streaming, lastReply, xo2 { viewModel.regenerate() },
                    xo2 { viewModel.branchFrom((context.applicationContext as top.meltador.taixu.TaiXuApplication).component.profileRequest.get() as ProfileRequest, message.id) },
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
    private fun approval(c: gr2, viewModel: ChatViewModel2, request: ApprovalRequest, answered: Boolean) {
        val colors = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.08f, colors.a), 12f)).F(Ui.padding(12f, 10f)), Spacing(6f, Spacing.START)) {
            Controls.text(c, "需要你的批准：" + request.toolName, null, colors.a, TextLook(14f, 600))
            Controls.text(c, request.summary?.ifBlank { null } ?: request.argumentsJson, null, Colors.UNSPECIFIED, TextLook(13f, monospace = true, maxLines = 6))
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                Ui.button(c, { viewModel.answerApproval(request, false) }, enabled = !answered, filled = false) { Ui.text(c, "拒绝") }
                Ui.button(c, { viewModel.answerApproval(request, true) }, enabled = !answered) { Ui.text(c, "批准") }
            }
        }
    }
}
