package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import uihost.Controls
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The stored workflows, each with its open, edit and delete buttons, a button for a new one, and
 * the runs so far ([history]), each of which opens its states.
 */
fun WorkflowList(
    workflows: List<*>, onOpen: Function1<Any?, *>, onEdit: Function1<Any?, *>, onDelete: Function1<Any?, *>, onCreate: Function0<*>,
    history: List<*>, onShowHistory: Function1<Any?, *>, modifier: so4?, composer: gr2, changed: Int,
) {
    val c = composer
    val scheme = Ui.colors(c)
    Ui.column(c, (modifier ?: po4.e).F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
        Ui.button(c, { onCreate.invoke() }) { Ui.text(c, "新建工作流") }
        for (item in workflows) {
            val workflow = item as WorkflowDefinition
            c.e0(workflow.id.hashCode())
            Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable { onOpen.invoke(workflow) }), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Controls.text(c, workflow.name, Ui.weight(1f), scheme.q, TextLook(15f, 600))
                Ui.button(c, { onEdit.invoke(workflow) }, filled = false) { Ui.text(c, "编辑") }
                Ui.button(c, { onDelete.invoke(workflow) }, filled = false) { Ui.text(c, "删除") }
            }
            c.r(false)
        }
        for (item in history) {
            val run = item as WorkflowRuntimeState
            c.e0(run.executionId.hashCode())
            Controls.text(c, run.definition.name + " · " + run.status.name, Ui.clickable { onShowHistory.invoke(run) }, scheme.s, TextLook(13f))
            c.r(false)
        }
    }
}

/** A run in progress: its nodes' states, and a button that cancels it. */
fun WorkflowRunView(runtime: WorkflowRuntimeState, onCancel: Function0<*>, modifier: so4?, composer: gr2, changed: Int) {
    Ui.column(composer, (modifier ?: po4.e).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
        Ui.button(composer, { onCancel.invoke() }, filled = false) { Ui.text(composer, "取消运行") }
        RuntimeStatePanel(runtime, Ui.fillMaxWidth().F(Ui.weight(1f)), composer, 0)
    }
}
