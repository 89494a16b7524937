/*
 * A two-argument composable lambda whose behaviour depends on variant. Variant 0 shows the run
 * state's status as text, using the typography's label style and a status color, with padding of 8
 * and 2. Variant 1 delegates the whole run state to nodeRunDetails.
 */
package unnamed;

import kotlin.Unit;

import top.meltador.taixu.core.model.workflow.NodeRunStatus;
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState;

public final class NodeRunStatusContent implements Lambda2 {
    public final int variant;
    public final WorkflowNodeRunState runState;

    /**
     * The int argument is not stored; this constructor always gives variant 1.
     */
    public NodeRunStatusContent(WorkflowNodeRunState workflowNodeRunState, int i) {
        this.variant = 1;
        this.runState = workflowNodeRunState;
    }

    /**
     * The one-argument form gives variant 0.
     */
    public NodeRunStatusContent(WorkflowNodeRunState workflowNodeRunState) {
        this.variant = 0;
        this.runState = workflowNodeRunState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                NodeRunStatus status = this.runState.status;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Passes the low flag bit and whether flags & 3 differs from 2. Example: flags 2
                // give false for the second argument, letting the composer skip.
                if (composer.shouldRender(1 & changedFlags, (changedFlags & 3) != 2)) {
                    String label = StatusUtils.statusLabel(status);
                    TextStyle textStyle = ((Typography) composer.read(TypographyKey.INSTANCE)).labelStyle;
                    long color = StatusUtils.statusColor(status, composer);
                    AppText.show(label, ObjectUtils.paddingHV(ModifierBase.EMPTY, 8.0f, 2.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipRendering();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj;
                // The incoming obj2 is not used; the flags passed on come from updateFlags(1).
                AppUtilities.nodeRunDetails(this.runState, composer2, RuntimeHelpers.updateFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
