package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowDefinition

/** A saved view of a workflow while no run holds it: the [definition] it shows (ComposeLambda2 kind 16 titles the page with its name). */
open class WorkflowSnapshot(@JvmField val definition: WorkflowDefinition)
