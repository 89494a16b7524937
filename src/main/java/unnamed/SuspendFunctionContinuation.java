/*
 * Continuation object for FlowLauncher.launch, keeping a label, the resumed result and public
 * target and owner fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PointerPass target;
    public CoroutineScopeRef owner;

    public SuspendFunctionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's top bit before re-entering launch with this object.
        label |= Integer.MIN_VALUE;
        return FlowLauncher.launch(null, null, this);
    }
}
