package unnamed

import kotlinx.serialization.KSerializer
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/** The run context's serializer, as WorkflowRuntimeStateSerializer names it. */
object WorkflowRuntimeContextSerializer : KSerializer<WorkflowRuntimeContext> by WorkflowRuntimeContext.serializer()
