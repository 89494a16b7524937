package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.workflow.FailurePolicy
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType

/**
 * The node card's "应用修改": [node] with the card's name, type (a WorkflowNodeType name; another
 * text keeps the type), description, failure policy and settings goes to [onUpdate]. The settings
 * are the JSON field's ([variables], its text read as an object) while that field is open and reads,
 * else the fields' ([config]).
 */
class ApplyNodeChanges(
    private val variables: Map<*, *>?,
    private val config: ExplicitSizeMap<*, *>,
    private val onUpdate: InputCallback,
    private val node: WorkflowNode,
    private val advancedExpanded: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val type: MutableState<Any?>,
    private val description: MutableState<Any?>,
    private val failurePolicy: MutableState<Any?>,
) : ActionCallback {
    override fun invoke(): Any? {
        val settings = if (advancedExpanded.value == true && variables != null) variables else config
        val typeName = (type.value as String).trim()
        onUpdate.invoke(
            node.copy(
                name = name.value as String,
                type = WorkflowNodeType.entries.firstOrNull { it.name == typeName } ?: node.type,
                description = description.value as String,
                config = settings.entries.associate { it.key as String to it.value as String },
                failurePolicy = failurePolicy.value as FailurePolicy,
            ),
        )
        return Unit
    }
}
