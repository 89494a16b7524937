/*
 * Returns WorkflowNodeType's cached serializer value, cast to KSerializer, as this type's
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import top.meltador.taixu.core.model.workflow.WorkflowNodeType;

public final class WorkflowNodeTypeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) WorkflowNodeType.cachedSerializer.getValue();
    }
}
