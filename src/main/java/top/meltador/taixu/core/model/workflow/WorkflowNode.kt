package top.meltador.taixu.core.model.workflow

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** One step of a workflow. Its executor reads the settings in [config]; [timeoutSeconds] bounds a command. */
@Serializable
data class WorkflowNode(
    @JvmField val id: String,
    @Serializable(with = WorkflowNodeTypeSerializer::class) @JvmField val type: WorkflowNodeType,
    @JvmField val name: String,
    @JvmField val description: String = "",
    @JvmField val config: Map<String, String> = emptyMap(),
    @JvmField val timeoutSeconds: Int = 300,
    @JvmField val failurePolicy: FailurePolicy = FailurePolicy.STOP_WORKFLOW,
    /** The node's place on the editor's canvas in dp (WorkflowController.moveNode); null until placed. */
    @JvmField val x: Float? = null,
    @JvmField val y: Float? = null,
) {
    /** The node editor reads the name as the title. */
    @Transient @JvmField val title: String = name

    /** The canvas reads the name as the label. */
    @Transient @JvmField val label: String? = name
}

/** A link from one node's port to the next node. A condition node follows its "true" or "false" port by its outcome. */
@Serializable
data class WorkflowEdge @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val sourceNodeId: String,
    @JvmField val sourcePort: String = "output",
    @JvmField val targetNodeId: String,
    @JvmField val targetPort: String = "input",
    @JvmField val label: String? = null,
) {
    /** The connection panel names the ends from and to. */
    @Transient @JvmField val fromId: String = sourceNodeId
    @Transient @JvmField val toId: String = targetNodeId
    @Transient @JvmField val targetId: String = targetNodeId

    /** The default-mask constructor R8 left for Java callers: bit 4 gives targetPort its default; label is left out. */
    constructor(mask: Int, id: String, sourceNodeId: String, sourcePort: String, targetNodeId: String, targetPort: String?) :
        this(id, sourceNodeId, sourcePort, targetNodeId, if (mask and 16 != 0) "input" else targetPort!!, null)
}

/** What to do when a node fails: stop the whole run, or record the failure and go on. */
@Serializable
enum class FailurePolicy {
    STOP_WORKFLOW,
    CONTINUE,
}
