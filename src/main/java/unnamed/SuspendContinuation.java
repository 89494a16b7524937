/*
 * Resumes a suspended BreakpointManager.process call. invokeSuspend stores the resumed value in
 * result, sets the sign bit of state and re-enters process, passing itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public String tag;
    public Object result;
    public int state;
    public BrowserController context;
    public final BreakpointManager target;

    public SuspendContinuation(BreakpointManager breakpointManager, Continuation2 continuation2) {
        super(continuation2);
        this.target = breakpointManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.target.process(null, this, null);
    }
}
