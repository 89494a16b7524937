/*
 * Resumes owner.acquireWithLog. invokeSuspend stores the incoming result, sets the sign bit of
 * resumeLabel without touching its lower bits, and calls acquireWithLog again with this
 * continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends gf1 {
    public Object result;
    public int resumeLabel;
    public final AgentSubagentRepository owner;

    public ResumeContinuation2(AgentSubagentRepository owner, gf1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeLabel |= Integer.MIN_VALUE;
        return owner.acquireWithLog(this);
    }
}
