package top.meltador.taixu.core.model.workflow

import kotlinx.serialization.Serializable

/** How a workflow starts. */
@Serializable
sealed class WorkflowTrigger {
    /** Started by hand from the workflow screen; [label] is an optional note. */
    @Serializable
    data class Manual(@JvmField val label: String? = null) : WorkflowTrigger()
}
