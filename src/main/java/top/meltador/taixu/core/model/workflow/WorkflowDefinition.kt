package top.meltador.taixu.core.model.workflow

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.LazyValue
import unnamed.WorkflowDefinitionSerializer

/** A workflow: its nodes joined by edges, started by its trigger. WorkflowDefinitionSerializer writes it. */
data class WorkflowDefinition(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String = "",
    @JvmField val iconName: String = "Play",
    @JvmField val category: String = "通用",
    @JvmField val isBuiltin: Boolean = false,
    @JvmField val trigger: WorkflowTrigger = WorkflowTrigger.Manual(null),
    @JvmField val nodes: List<WorkflowNode> = emptyList(),
    @JvmField val edges: List<WorkflowEdge> = emptyList(),
    @JvmField val defaultVariables: Map<String, String> = emptyMap(),
    @JvmField val createdAt: Long = 0L,
    @JvmField val updatedAt: Long = 0L,
) {
    /** The run dialog reads the default variables under this name. */
    @JvmField val variables: Map<String, String> = defaultVariables

    /** The serializer's constructor: bit i of [seen] is set when element i was read; absent elements take their defaults. */
    constructor(
        seen: Int,
        id: String?,
        name: String?,
        description: String?,
        iconName: String?,
        category: String?,
        isBuiltin: Boolean,
        trigger: WorkflowTrigger?,
        nodes: List<WorkflowNode>?,
        edges: List<WorkflowEdge>?,
        defaultVariables: Map<String, String>?,
        createdAt: Long,
        updatedAt: Long,
    ) : this(
        requireSeen(seen, 3, id)!!,
        name!!,
        if (seen and 4 != 0) description!! else "",
        if (seen and 8 != 0) iconName!! else "Play",
        if (seen and 16 != 0) category!! else "通用",
        if (seen and 32 != 0) isBuiltin else false,
        if (seen and 64 != 0) trigger!! else WorkflowTrigger.Manual(null),
        if (seen and 128 != 0) nodes!! else emptyList(),
        if (seen and 256 != 0) edges!! else emptyList(),
        if (seen and 512 != 0) defaultVariables!! else emptyMap(),
        if (seen and 1024 != 0) createdAt else 0L,
        if (seen and 2048 != 0) updatedAt else 0L,
    )

    companion object {
        /** Element serializers made on first use: 6 the trigger, 7 the nodes, 8 the edges, 9 the variables. */
        @JvmField
        val lazySerializers: Array<LazyValue?> = arrayOf(
            null, null, null, null, null, null,
            LazyValue(lazy { WorkflowTrigger.serializer() }),
            LazyValue(lazy { ListSerializer(WorkflowNode.serializer()) }),
            LazyValue(lazy { ListSerializer(WorkflowEdge.serializer()) }),
            LazyValue(lazy { MapSerializer(String.serializer(), String.serializer()) }),
            null, null,
        )

        /**
         * copy as R8 left it for Java callers: a set bit of [mask] keeps the field (bits 0 to 5 for
         * id to isBuiltin, 8 edges, 10 createdAt, 11 updatedAt); trigger, nodes and the variables
         * are always kept.
         */
        @JvmStatic
        fun copy(
            definition: WorkflowDefinition,
            id: String?,
            name: String?,
            description: String?,
            iconName: String?,
            category: String?,
            isBuiltin: Boolean?,
            edges: List<WorkflowEdge>?,
            createdAt: Long,
            updatedAt: Long,
            mask: Int,
        ): WorkflowDefinition = definition.copy(
            id = if (mask and 1 != 0) definition.id else id!!,
            name = if (mask and 2 != 0) definition.name else name!!,
            description = if (mask and 4 != 0) definition.description else description!!,
            iconName = if (mask and 8 != 0) definition.iconName else iconName!!,
            category = if (mask and 16 != 0) definition.category else category!!,
            isBuiltin = if (mask and 32 != 0) definition.isBuiltin else isBuiltin!!,
            edges = if (mask and 256 != 0) definition.edges else edges!!,
            createdAt = if (mask and 1024 != 0) definition.createdAt else createdAt,
            updatedAt = if (mask and 2048 != 0) definition.updatedAt else updatedAt,
        )

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<WorkflowDefinition> = WorkflowDefinitionSerializer.instance as KSerializer<WorkflowDefinition>

        /** Throws MissingFieldException unless every bit of [required] is in [seen]; returns [value]. */
        @OptIn(InternalSerializationApi::class)
        private fun <T> requireSeen(seen: Int, required: Int, value: T): T {
            if (seen and required != required) {
                throwMissingFieldException(seen, required, serializer().descriptor)
            }
            return value
        }
    }
}
