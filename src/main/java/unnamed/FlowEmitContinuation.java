/*
 * Continuation frame for a suspended emit on a MappingCollector. invokeSuspend stores the resumed
 * value, sets the label's sign bit to mark the resumption, and re-enters emit with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends gf1 {
    public int continuationLabel;
    public Object suspendResult;
    public final MappingCollector flow;

    public FlowEmitContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object resultOrException) {
        this.suspendResult = resultOrException;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
