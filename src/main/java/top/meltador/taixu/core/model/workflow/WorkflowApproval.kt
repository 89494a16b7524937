package top.meltador.taixu.core.model.workflow

/**
 * A run waiting for a person at one node: [sessionId] is the run id and [requestId] the node id.
 * [fieldKeys] name the values the person is asked to fill in.
 */
data class WorkflowApprovalRequest(
    @JvmField val sessionId: String,
    @JvmField val requestId: String,
    @JvmField val message: String,
    @JvmField val fieldKeys: List<String> = emptyList(),
) {
    /** The approval card names the request by its node. */
    @JvmField val nodeId: String = requestId
}

/** A person's answer to a WorkflowApprovalRequest, with the values filled in. */
data class WorkflowApprovalDecision(
    @JvmField val approved: Boolean,
    @JvmField val values: Map<String, String> = emptyMap(),
)
