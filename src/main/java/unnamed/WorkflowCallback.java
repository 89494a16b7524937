/*
 * No-argument callback that passes its stored WorkflowDefinition to the ip2 callback and returns
 * Unit; both mode branches do the same thing, so mode does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import top.meltador.taixu.core.model.workflow.WorkflowDefinition;

public final class WorkflowCallback implements xo2 {

    public final int mode;
    public final WorkflowDefinition definition;
    public final ip2 callback;
    /**
     * The argument order differs from the field order: callback comes first, then the definition,
     * then mode.
     */
    public WorkflowCallback(ip2 callback, WorkflowDefinition workflowDefinition, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.definition = workflowDefinition;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = p88.a;
        WorkflowDefinition workflowDefinition = this.definition;
        ip2 callback = this.callback;
        switch (i) {
            case 0:
                callback.invoke(workflowDefinition);
                return unit;
            default:
                callback.invoke(workflowDefinition);
                return unit;
        }
    }
}
