/*
 * Resumes a suspended SwitchedFlow.collect call. invokeSuspend stores the resumed result, sets the
 * sign bit of flags, and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends gf1 {
    public int flags;
    public Object result;
    public final SwitchedFlow flow;

    public CollectContinuation(SwitchedFlow switchedFlow, Continuation completion) {
        super(completion);
        this.flow = switchedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
