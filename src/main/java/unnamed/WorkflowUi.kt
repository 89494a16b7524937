package unnamed

import android.content.Context
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowApprovalDecision
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import uihost.Colors
import uihost.Effects
import uihost.HostState
import uihost.LazyScope
import uihost.Lists
import uihost.ScrollElement
import uihost.Spacing
import uihost.Ui

/**
 * The workflow screen (WorkflowDestination): the stored workflows, each with a run button that asks
 * first, then the run the view model tracks with every node's state, the approval a node waits
 * on, and a button to cancel the run or, once it ended, to go back to the list.
 */
object WorkflowUi {
    /**
     * The screen. [workflowId] names a workflow whose run dialog opens at once, [title] replaces
     * the title "工作流", and [params] are the variables a run starts with over the workflow's own.
     */
    @JvmStatic
    fun workflowScreen(workflowId: String?, title: String?, params: Map<String, String>, onBack: () -> Unit, modifier: so4?, c: gr2, changed: Int) {
        val owner = e94.a(c)
        val viewModel = oy2.S(lx5.a.b(WorkflowViewModel::class.java), owner, ml2.P(ml2.H(owner), c), ml2.G(owner), c) as WorkflowViewModel
        val workflows = Effects.collect(c, viewModel.workflows, viewModel.workflows.value).value
        val handle = Effects.collect(c, viewModel.runs, viewModel.runs.value).value
        val detailState = Effects.collect(c, viewModel.details, viewModel.details.value)
        val detail = detailState.value
        // The workflow whose run dialog is open; the destination's workflow is offered once.
        val asking = remember(c) { HostState<WorkflowDefinition?>(null) }
        // The start body's result, cleared when a run starts
        val result = remember(c) { HostState<Any?>(null) }
        val offered = remember(c) { HostState(false) }
        if (!offered.value && workflowId != null) {
            val named = workflows.firstOrNull { it.id == workflowId }
            if (named != null) {
                offered.value = true
                asking.value = named
            }
        }
        Ui.column(c, (modifier ?: po4.e).F(Ui.fillMaxSize()).F(Ui.padding(16f, 8f)), Spacing(12f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, onBack, filled = false) { Ui.text(c, "返回") }
                Ui.text(c, title ?: "工作流", sizeSp = 20f, bold = true)
            }
            if (handle != null) {
                c.e0(2)
                runView(viewModel, handle, c)
                c.r(false)
            } else if (detail != null) {
                c.e0(4)
                // The first commit's workflow body draws the editor (WorkflowEditor) with the controller's calls bound.
                val runtimeState = remember(c) { HostState<WorkflowRuntimeState?>(null) }
                val history = remember(c) { HostState<List<WorkflowRuntimeState>>(emptyList()) }
                ScreenContentRenderer(detailState, viewModel.controller, runtimeState, asking, HostState(workflows), history).invoke(r75(0f, 0f, 0f, 0f), c, 0)
                c.r(false)
            } else {
                c.e0(1)
                workflowList(workflows, { asking.value = it }, { viewModel.edit(it) }, c)
                c.r(false)
            }
        }
        val models = Effects.collect(c, viewModel.models, viewModel.models.value).value
        val apks = Effects.collect(c, viewModel.apks, viewModel.apks.value).value
        val definition = asking.value
        if (definition != null) {
            c.e0(3)
            val context = c.k(ak.b) as Context
            // The APKs are looked for in the workspace the run would use.
            val folder = params["TARGET_WORKSPACE"] ?: definition.defaultVariables["TARGET_WORKSPACE"] ?: "/workspace"
            AppUtilities.workflowRunDialog(
                definition, params, models, apks, Callback { viewModel.findApks(context, folder); Unit }, Callback { asking.value = null; Unit },
                ValueCallback { variables ->
                    asking.value = null
                    // The first commit's start body (MultiActionLambda's last case): the run, its HUD entry and its observers.
                    MultiActionLambda(viewModel, definition, "", result, START).invoke(variables)
                    Unit
                },
                c as UiComposer, 0,
            )
            c.r(false)
        }
    }

    private fun <T> remember(c: gr2, init: () -> T): T {
        var held = c.Q()
        if (held === w81.a) {
            held = init()
            c.n0(held)
        }
        @Suppress("UNCHECKED_CAST")
        return held as T
    }

    private fun workflowList(workflows: List<WorkflowDefinition>, onRun: (WorkflowDefinition) -> Unit, onEdit: (WorkflowDefinition) -> Unit, c: gr2) {
        val scheme = Ui.colors(c)
        if (workflows.isEmpty()) {
            c.e0(1)
            Ui.text(c, "暂无工作流", color = scheme.s, sizeSp = 14f)
            c.r(false)
            return
        }
        for (definition in workflows) {
            c.e0(definition.id.hashCode())
            val card = Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.08f, scheme.a), 12f)).F(Ui.padding(12f))
            Ui.row(c, card, Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                    Ui.text(c, definition.name, bold = true)
                    Ui.text(c, definition.category + " · " + definition.nodes.size + " 个节点", color = scheme.s, sizeSp = 13f)
                }
                Ui.button(c, { onEdit(definition) }, filled = false) { Ui.text(c, "编辑") }
                Ui.button(c, { onRun(definition) }) { Ui.text(c, "运行") }
            }
            c.r(false)
        }
    }

    private fun runView(viewModel: WorkflowViewModel, handle: WorkflowRunHandle, c: gr2) {
        val run = Effects.collect(c, handle.state, handle.state.value).value
        val request = Effects.collect(c, handle.states, handle.states.value).value
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.text(c, run.definition.name, Ui.weight(1f), sizeSp = 18f, bold = true)
            Ui.text(c, runStatusLabel(run.status), color = runStatusColor(run.status, c), sizeSp = 14f)
        }
        AppUtilities.elapsedTimeText(run, c as UiComposer, 0)
        // The start body's notice (a run followed without the HUD's overlay permission)
        val notice = Effects.collect(c, viewModel.notice, viewModel.notice.value).value
        c.e0(5)
        if (notice != null) {
            Ui.text(c, notice, color = Ui.colors(c).s, sizeSp = 13f)
        }
        c.r(false)
        val error = run.error
        c.e0(1)
        if (error != null) {
            Ui.text(c, error, color = Colors.of(FAILED_COLOR), sizeSp = 13f)
        }
        c.r(false)
        c.e0(2)
        if (request != null && request.sessionId == run.runId) {
            ApprovalCard(request, object : mp2 {
                override fun invoke(approved: Any?, values: Any?): Any? {
                    @Suppress("UNCHECKED_CAST")
                    handle.approvals.onDecision.invoke(request.nodeId, WorkflowApprovalDecision(approved as Boolean, values as Map<String, String>))
                    return Unit
                }
            }, c, 0)
        }
        c.r(false)
        RuntimeStatePanel(run, Ui.weight(1f), c, 0)
        if (run.status in WorkflowViewModel.finishedStatuses) {
            c.e0(3)
            Ui.button(c, { viewModel.closeRun() }, filled = false) { Ui.text(c, "返回列表") }
            c.r(false)
        } else {
            c.e0(4)
            Ui.button(c, { viewModel.stopRun() }, filled = false) { Ui.text(c, "取消运行") }
            c.r(false)
        }
    }

    private fun runStatusLabel(status: WorkflowRunStatus): String = when (status) {
        WorkflowRunStatus.IDLE -> "准备中"
        WorkflowRunStatus.RUNNING -> "运行中"
        WorkflowRunStatus.SUCCESS -> "运行成功"
        WorkflowRunStatus.FAILED -> "运行失败"
        WorkflowRunStatus.CANCELLED -> "已取消"
    }

    private fun runStatusColor(status: WorkflowRunStatus, c: gr2): Long = when (status) {
        WorkflowRunStatus.SUCCESS -> Colors.of(SUCCESS_COLOR)
        WorkflowRunStatus.FAILED -> Colors.of(FAILED_COLOR)
        WorkflowRunStatus.RUNNING -> Ui.colors(c).a
        else -> Ui.colors(c).s
    }

    /** The screen with its way back as ComposeScreenLambda holds it. */
    @JvmStatic
    fun workflowScreen(workflowId: String?, title: String?, params: Map<String, String>, onBack: ActionCallback, modifier: so4?, c: gr2, changed: Int) =
        workflowScreen(workflowId, title, params, { onBack.invoke() }, modifier, c, changed)

    /** A node status's colour (StatusUtils), under the name ComposeScreenLambda's chips call. */
    @JvmStatic
    fun statusColor(status: NodeRunStatus, c: gr2): Long = StatusUtils.statusColor(status, c)
}

/** MultiActionLambda's case for the workflow start body (any case past 14). */
private const val START = 15

private const val SUCCESS_COLOR = 0xff2e7d32L
private const val FAILED_COLOR = 0xffc62828L
private const val WAITING_COLOR = 0xffef6c00L

/** A run's nodes in definition order, each in its card (NodeListItem) with its state, in a list that scrolls. */
fun RuntimeStatePanel(state: WorkflowRuntimeState, modifier: so4?, c: gr2, changed: Int) {
    val nodes = state.definition.nodes
    Lists.lazyColumn(c, modifier, null, { scope ->
        (scope as LazyScope).items(nodes.size, null, null, NodeListItem(nodes, state, 2))
        Unit
    }, Spacing(8f, Spacing.START))
}

/**
 * The approval a node waits on: its message and a field for each value it asks for (WorkflowUiLambda kind 23,
 * over the values [y57] keeps), "拒绝", and "批准" (kind 22), which give [onDecision] whether it was approved and
 * the values filled in.
 */
fun ApprovalCard(request: WorkflowApprovalRequest, onDecision: mp2, c: gr2, changed: Int) {
    var held = c.Q()
    if (held === w81.a) {
        held = y57().apply { for (key in request.fieldKeys) put(key, "") }
        c.n0(held)
    }
    val values = held as y57
    val card = Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.12f, Colors.of(WAITING_COLOR)), 12f)).F(Ui.padding(12f))
    Ui.column(c, card, Spacing(8f, Spacing.START)) {
        Ui.text(c, "需要人工确认", bold = true)
        WorkflowUiLambda(23, request, values).invoke(c, 0)
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
            Ui.button(c, { onDecision.invoke(false, values.snapshot().entries) }, filled = false) { Ui.text(c, "拒绝") }
            WorkflowUiLambda(22, onDecision, values).invoke(c, 0)
        }
    }
}

/** A node status's colour (StatusUtils), under the name the first commit's node rows call. */
fun statusColor(status: NodeRunStatus, c: gr2): Long = StatusUtils.statusColor(status, c)
