package top.meltador.taixu.core.model.workflow

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.WorkflowRuntimeStateSerializer

/** One run of a workflow: its status, each node's state and the context the nodes share. WorkflowRuntimeStateSerializer writes it. */
data class WorkflowRuntimeState(
    @JvmField val executionId: String,
    @JvmField val definition: WorkflowDefinition,
    @JvmField val status: WorkflowRunStatus = WorkflowRunStatus.IDLE,
    @JvmField val nodeStates: Map<String, WorkflowNodeRunState> = emptyMap(),
    @JvmField val context: WorkflowRuntimeContext? = null,
    @JvmField val startedAt: Long? = null,
    @JvmField val finishedAt: Long? = null,
    @JvmField val error: String? = null,
) {
    /** The screens name the execution id the run id. */
    @JvmField val runId: String = executionId

    /** The serializer's constructor: bit i of [seen] is set when element i was read; absent elements take their defaults. */
    constructor(
        seen: Int,
        executionId: String?,
        definition: WorkflowDefinition?,
        status: WorkflowRunStatus?,
        nodeStates: Map<String, WorkflowNodeRunState>?,
        context: WorkflowRuntimeContext?,
        startedAt: Long?,
        finishedAt: Long?,
        error: String?,
    ) : this(
        requireSeen(seen, 3, executionId)!!,
        definition!!,
        if (seen and 4 != 0) status!! else WorkflowRunStatus.IDLE,
        if (seen and 8 != 0) nodeStates!! else emptyMap(),
        context,
        startedAt,
        finishedAt,
        error,
    )

    companion object {
        /** Element serializers made on first use: 2 the run status, 3 the node states. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy { WorkflowRunStatus.serializer() },
            lazy { MapSerializer(String.serializer(), WorkflowNodeRunState.serializer()) },
            null, null, null, null,
        )

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<WorkflowRuntimeState> = WorkflowRuntimeStateSerializer.INSTANCE as KSerializer<WorkflowRuntimeState>

        @OptIn(InternalSerializationApi::class)
        private fun <T> requireSeen(seen: Int, required: Int, value: T): T {
            if (seen and required != required) {
                throwMissingFieldException(seen, required, serializer().descriptor)
            }
            return value
        }
    }
}
