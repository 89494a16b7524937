package unnamed

import android.content.Context
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import uihost.Colors
import uihost.Effects
import uihost.HostState
import uihost.LazyScope
import uihost.Lists
import uihost.Spacing
import uihost.Ui

/**
 * The workflow screen (WorkflowDestination): the first commit's workflow body (ScreenContentRenderer
 * variant 1: the editor, the list with its runs so far, or the run shown) under a way back, the
 * approval the run shown waits on, and the run dialog of the workflow picked, whose runs work in
 * the project's folder.
 */
object WorkflowUi {
    /**
     * The screen. [projectName] names the project whose folder (/workspace/<project>) the runs
     * work in, [title] replaces the title "工作流", and [params] are the variables a run starts
     * with over the workflow's own.
     */
    @JvmStatic
    fun workflowScreen(projectName: String?, title: String?, params: Map<String, String>, onBack: () -> Unit, modifier: so4?, c: gr2, changed: Int) {
        val owner = e94.a(c)
        val viewModel = oy2.S(lx5.a.b(WorkflowViewModel::class.java), owner, ml2.P(ml2.H(owner), c), ml2.G(owner), c) as WorkflowViewModel
        val workflowsState = Effects.collect(c, viewModel.workflows, viewModel.workflows.value)
        val handle = Effects.collect(c, viewModel.runs, viewModel.runs.value).value
        val runtimeState = Effects.collect(c, viewModel.runState, viewModel.runState.value)
        val historyState = Effects.collect(c, viewModel.history, viewModel.history.value)
        val detailState = Effects.collect(c, viewModel.details, viewModel.details.value)
        // The workflow whose run dialog is open (the list's open, the editor's run).
        val asking = remember(c) { HostState<WorkflowDefinition?>(null) }
        // The start body's result, cleared when a run starts
        val result = remember(c) { HostState<Any?>(null) }
        Ui.column(c, (modifier ?: po4.e).F(Ui.fillMaxSize()).F(Ui.padding(16f, 8f)), Spacing(12f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, onBack, filled = false) { Ui.text(c, "返回") }
                Ui.text(c, title ?: "工作流", sizeSp = 20f, bold = true)
            }
            val run = runtimeState.value
            val shown = handle != null && run != null && detailState.value == null
            c.e0(if (shown) 1 else 0)
            if (handle != null && run != null && shown) {
                // The start body's notice (a run followed without the HUD's overlay permission)
                val notice = Effects.collect(c, viewModel.notice, viewModel.notice.value).value
                c.e0(if (notice != null) 5 else 6)
                if (notice != null) Ui.text(c, notice, color = Ui.colors(c).s, sizeSp = 13f)
                c.r(false)
                val request = Effects.collect(c, handle.states, handle.states.value).value
                c.e0(2)
                if (request != null && request.sessionId == run.runId) {
                    WorkflowUiLambda(24, request, WorkflowUiLambda(21, viewModel.controller, request)).invoke(c, 0)
                }
                c.r(false)
            }
            c.r(false)
            ScreenContentRenderer(detailState, viewModel.controller, runtimeState, asking, workflowsState, historyState).invoke(r75(0f, 0f, 0f, 0f), c, 0)
        }
        val models = Effects.collect(c, viewModel.models, viewModel.models.value).value
        val apks = Effects.collect(c, viewModel.apks, viewModel.apks.value).value
        val definition = asking.value
        if (definition != null) {
            c.e0(3)
            val context = c.k(ak.b) as Context
            // The APKs are looked for in the workspace the run would use.
            val folder = params["TARGET_WORKSPACE"] ?: definition.defaultVariables["TARGET_WORKSPACE"] ?: projectName?.let { "/workspace/$it" } ?: "/workspace"
            AppUtilities.workflowRunDialog(
                definition, params, models, apks, Callback { viewModel.findApks(context, folder); Unit }, Callback { asking.value = null; Unit },
                ValueCallback { variables ->
                    asking.value = null
                    // The first commit's start body (MultiActionLambda's last case): the run in the project's folder, its HUD entry and its observers.
                    MultiActionLambda(viewModel, definition, projectName ?: "", result, START).invoke(variables)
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

    /** The screen with its way back as ComposeScreenLambda holds it. */
    @JvmStatic
    fun workflowScreen(projectName: String?, title: String?, params: Map<String, String>, onBack: ActionCallback, modifier: so4?, c: gr2, changed: Int) =
        workflowScreen(projectName, title, params, { onBack.invoke() }, modifier, c, changed)

    /** A node status's colour (StatusUtils), under the name ComposeScreenLambda's chips call. */
    @JvmStatic
    fun statusColor(status: NodeRunStatus, c: gr2): Long = StatusUtils.statusColor(status, c)
}

/** MultiActionLambda's case for the workflow start body (any case past 14). */
private const val START = 15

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
