/*
 * Holds the suspended state of a collect call on the mapper's flow. On resumption it stores the
 * resumed value and hands control back to that collect method with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation7 extends Continuation2 {
    public int label;
    public Object result;
    public final DataFlowMapper flow;

    public CollectContinuation7(DataFlowMapper dataFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = dataFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so that collect can read the resumed value once it is re-entered.
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
