/*
 * Continuation frame for a suspended emit on an IndexedCollector. invokeSuspend records the
 * result, ORs the sign bit into the label, and re-enters emit with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowEmitContinuation extends gf1 {
    public int continuationLabel;
    public Object suspendResult;
    public final IndexedCollector flow;

    public SharedFlowEmitContinuation(IndexedCollector flow, Continuation continuation) {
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
