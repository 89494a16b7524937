package top.meltador.taixu.core.model.workflow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import unnamed.WorkflowNodeTypeSerializers

/** Node kinds in the order the node editor switches on them. */
enum class WorkflowNodeType {
    TRIGGER,
    BASH_COMMAND,
    SHELL_SCRIPT,
    AGENT_INFERENCE,
    SUBAGENT_DELEGATE,
    TAIXU_BUILD,
    CONDITION_BRANCH,
    HUMAN_APPROVAL,
    HOST_ACTION,
    DELAY,
    SET_VARIABLES,
    TERMINAL_OUTPUT;

    companion object {
        /** The enum serializer, made on first use; WorkflowNodeTypeSerializers hands it out. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<WorkflowNodeType>> = lazy { serializer<WorkflowNodeType>() }
    }
}

/** Writes each node type by its name through WorkflowNodeTypeSerializers. */
@Suppress("UNCHECKED_CAST")
internal object WorkflowNodeTypeSerializer :
    KSerializer<WorkflowNodeType> by (WorkflowNodeTypeSerializers().serializer() as KSerializer<WorkflowNodeType>)
