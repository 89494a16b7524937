/*
 * Continuation object for FlowCollector3.collect, keeping a label, the resumed result and public
 * caller and arg fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFunctionContinuation extends ContinuationImpl {
    public ComposeLambda caller;
    public Object arg;
    public Object result;
    public int label;

    public SuspendingFunctionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit before re-entering collect with this object.
        this.label |= Integer.MIN_VALUE;
        return FlowCollector3.collect(null, null, null, this);
    }
}
