/*
 * Continuation frame for a suspended removeSubagent call on the repository. It keeps the result,
 * label and tag. Resuming sets the sign bit of label and re-enters removeSubagent with this frame.
 */
package unnamed;

public final class StepContinuation extends Continuation2 {
    public final AgentSubagentRepository step;
    public Object result;
    public int label;
    public String tag;

    public StepContinuation(AgentSubagentRepository agentSubagentRepository, Continuation2 continuation) {
        super(continuation);
        this.step = agentSubagentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.removeSubagent(null, this);
    }
}
