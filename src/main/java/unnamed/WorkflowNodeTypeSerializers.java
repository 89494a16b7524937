package unnamed;

import top.meltador.taixu.core.model.workflow.WorkflowNodeType;

public final class WorkflowNodeTypeSerializers {
    public final SerializerBase serializer() {
        // Returns the serializer cached on WorkflowNodeType, without building one here.
        return (SerializerBase) WorkflowNodeType.cachedSerializer.getValue();
    }
}
