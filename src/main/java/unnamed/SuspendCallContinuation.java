/*
 * Continuation for OwnerScope.resume. On resumption it stores the result, sets the top bit of
 * stateBits and calls owner.resume again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public final OwnerScope owner;
    public SourceHolder source;
    public PendingValue pendingResult;
    public int stateBits;
    public Object result;

    public SuspendCallContinuation(final OwnerScope owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
