/*
 * Draws the workflow list page and the view of one run. WorkflowList lays out a scrolling column
 * with a create button, one card per workflow (name, category, node count, and edit, delete and
 * run buttons), then the run history, where each row opens that run. WorkflowRunView shows one
 * WorkflowRuntimeState: its name, status, elapsed time, error, node panel and one bottom button.
 * Both functions only read their arguments and report clicks through the callbacks passed in. The
 * private helpers at the end turn a WorkflowRunStatus into label text and a colour.
 */
package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import uihost.Colors
import uihost.Controls
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The stored workflows, each with its run (open), edit and delete buttons, a button for a new one,
 * and the runs so far ([history]), each of which opens its states.
 */
fun WorkflowList(
    workflows: List<*>, onOpen: Function1<Any?, *>, onEdit: Function1<Any?, *>, onDelete: Function1<Any?, *>, onCreate: Function0<*>,
    history: List<*>, onShowHistory: Function1<Any?, *>, modifier: so4?, composer: gr2, changed: Int,
) {
    val c = composer
    val scheme = Ui.colors(c)
    Ui.column(c, (modifier ?: po4.e).F(ScrollElement(1)), Spacing(10f, Spacing.START)) {
        Ui.button(c, { onCreate.invoke() }) { Ui.text(c, "新建工作流") }
        // Each branch passes its own number (1 when the list is empty, 2 otherwise) to c.e0, and
        // the call is closed by the c.r(false) below; the history block does the same with 3 and
        // 4.
        c.e0(if (workflows.isEmpty()) 1 else 2)
        if (workflows.isEmpty()) Ui.text(c, "暂无工作流", color = scheme.s, sizeSp = 14f)
        c.r(false)
        for (item in workflows) {
            // The list is untyped, so any element that is not a WorkflowDefinition throws
            // ClassCastException here.
            val workflow = item as WorkflowDefinition
            // The number passed is the id's hash rather than the loop position, so it goes with
            // the workflow and not with its place in the list.
            c.e0(workflow.id.hashCode())
            val card = Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.08f, scheme.a), 12f)).F(Ui.padding(12f))
            Ui.row(c, card, Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                    Controls.text(c, workflow.name, null, scheme.q, TextLook(15f, 600))
                    // For example, category "Build" with three nodes reads "Build · 3 个节点".
                    Ui.text(c, workflow.category + " · " + workflow.nodes.size + " 个节点", color = scheme.s, sizeSp = 13f)
                }
                Ui.button(c, { onEdit.invoke(workflow) }, filled = false) { Ui.text(c, "编辑") }
                Ui.button(c, { onDelete.invoke(workflow) }, filled = false) { Ui.text(c, "删除") }
                Ui.button(c, { onOpen.invoke(workflow) }) { Ui.text(c, "运行") }
            }
            c.r(false)
        }
        c.e0(if (history.isEmpty()) 3 else 4)
        if (history.isNotEmpty()) Ui.text(c, "运行历史", bold = true)
        c.r(false)
        for (item in history) {
            val run = item as WorkflowRuntimeState
            c.e0(run.executionId.hashCode())
            // A run of workflow "Deploy" that failed reads "Deploy · 失败", and tapping the row
            // hands the whole runtime state to onShowHistory.
            Controls.text(c, run.definition.name + " · " + historyLabel(run.status), Ui.clickable { onShowHistory.invoke(run) }.F(Ui.padding(4f, 4f)), scheme.s, TextLook(13f))
            c.r(false)
        }
    }
}

/** The run shown: its workflow and status, its time, its error, its nodes' states, and a button that cancels it or, once it ended, leaves it. */
fun WorkflowRunView(runtime: WorkflowRuntimeState, onCancel: Function0<*>, modifier: so4?, composer: gr2, changed: Int) {
    val c = composer
    Ui.column(c, modifier ?: po4.e, Spacing(10f, Spacing.START)) {
        Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.text(c, runtime.definition.name, Ui.weight(1f), sizeSp = 18f, bold = true)
            Ui.text(c, runStatusLabel(runtime.status), color = runStatusColor(runtime.status, c), sizeSp = 14f)
        }
        // The composer is cast to UiComposer, so any other composer type throws ClassCastException
        // here.
        AppUtilities.elapsedTimeText(runtime, c as UiComposer, 0)
        val error = runtime.error
        c.e0(if (error != null) 1 else 2)
        if (error != null) Ui.text(c, error, color = Colors.of(FAILED_COLOR), sizeSp = 13f)
        c.r(false)
        RuntimeStatePanel(runtime, Ui.fillMaxWidth().F(Ui.weight(1f)), c, 0)
        // This only picks the button's label. The click always calls onCancel, so the caller
        // decides whether that cancels the run or goes back to the list.
        val ended = runtime.status in WorkflowViewModel.finishedStatuses
        Ui.button(c, { onCancel.invoke() }, filled = false) { Ui.text(c, if (ended) "返回列表" else "取消运行") }
    }
}

/**
 * The when lists all five statuses with no else, so adding a status stops this from compiling
 * until the status gets a label.
 */
private fun runStatusLabel(status: WorkflowRunStatus): String = when (status) {
    WorkflowRunStatus.IDLE -> "准备中"
    WorkflowRunStatus.RUNNING -> "运行中"
    WorkflowRunStatus.SUCCESS -> "运行成功"
    WorkflowRunStatus.FAILED -> "运行失败"
    WorkflowRunStatus.CANCELLED -> "已取消"
}

/** A kept run's status in the list (shorter than the run view's). */
private fun historyLabel(status: WorkflowRunStatus): String = when (status) {
    // IDLE and RUNNING fall through to else and show as 未结束.
    WorkflowRunStatus.SUCCESS -> "成功"
    WorkflowRunStatus.FAILED -> "失败"
    WorkflowRunStatus.CANCELLED -> "取消"
    else -> "未结束"
}

private fun runStatusColor(status: WorkflowRunStatus, c: gr2): Long = when (status) {
    // Only SUCCESS and FAILED use the fixed constants below; RUNNING and every other status take
    // their colour from the current scheme.
    WorkflowRunStatus.SUCCESS -> Colors.of(SUCCESS_COLOR)
    WorkflowRunStatus.FAILED -> Colors.of(FAILED_COLOR)
    WorkflowRunStatus.RUNNING -> Ui.colors(c).a
    else -> Ui.colors(c).s
}

private const val SUCCESS_COLOR = 0xff2e7d32L
/**
 * The same constant also colours the error text in WorkflowRunView.
 */
private const val FAILED_COLOR = 0xffc62828L
