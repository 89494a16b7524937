/*
 * Continuation object for BrowserController.execute, keeping the label, the resumed result and the
 * owning controller.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallback extends ContinuationImpl {
    public int label;
    public final BrowserController owner;
    public Object result;

    public ResumableCallback(BrowserController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters execute with nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
