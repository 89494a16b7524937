package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import top.meltador.taixu.core.model.workflow.WorkflowEdge

/**
 * A bound reference to a one-argument method: [kind] 8 the settings view model's setActiveModel; 15 the chat view
 * model's setAutoCheckUpdates;
 * 25 applyModel (a harness_models row) and 26 toggleAutoStart of the tool page's ToolServiceController;
 * 27 removeNode, 28 disconnectAllForNode and 29 updateEdge of the workflow controller.
 */
class ix3(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ip2, ln3 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            8 -> (boundReceiver as ModelSettingsViewModel).setActiveModel(value as String)
            15 -> (boundReceiver as ChatViewModel).setAutoCheckUpdates(value as Boolean)
            25 -> (boundReceiver as ToolServiceController).applyModel(value as AgentConfig)
            26 -> (boundReceiver as ToolServiceController).toggleAutoStart(value as Boolean)
            27 -> (boundReceiver as WorkflowController).removeNode(value as String)
            28 -> (boundReceiver as WorkflowController).disconnectAllForNode(value as String)
            29 -> (boundReceiver as WorkflowController).updateEdge(value as WorkflowEdge)
            else -> throw IllegalArgumentException("no method $kind")
        }
        return Unit
    }
}
