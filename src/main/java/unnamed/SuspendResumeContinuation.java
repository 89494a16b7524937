/*
 * A continuation that stores the value it resumes with and re-enters owner.run with itself, so run
 * can continue from the saved label and state.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public StateSnapshot state;
    public final SuspendOwner owner;

    public SuspendResumeContinuation(SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
