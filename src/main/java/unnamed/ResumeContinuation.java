/*
 * Continuation frame for a suspending call on its owner. invokeSuspend stores the resumed value,
 * sets the sign bit of continuationLabel, and calls the owner's a again with null, 0 and this
 * frame.
 */
package unnamed;

public final class ResumeContinuation extends gf1 {
    public f83 L$1;
    public k3 L$2;
    public w73 L$3;
    public int I$0;
    public Object suspendResult;
    public int continuationLabel;
    public iz5 L$0;
    public final rt5 owner;

    public ResumeContinuation(rt5 owner, gf1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultOrException) {
        this.suspendResult = resultOrException;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.a(null, 0, this);
    }
}
