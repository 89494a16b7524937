package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowDefinition

/**
 * The workflow editor's run (kind 19): the workflow open in [detail], as edited so far, becomes the
 * one whose run dialog is open ([state], the screen's workflow to run).
 */
class gc5(private val controller: WorkflowController, private val detail: ta7<Any?>, private val state: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        val definition: WorkflowDefinition = (detail.value as WorkflowDetail?)?.definition ?: return Unit
        state.value = definition
        return Unit
    }
}
