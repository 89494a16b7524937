/*
 * Resumes a suspended DelayScheduler.delay call: invokeSuspend stores the result, sets the top bit
 * of label, then calls delay with 0 and this continuation.
 */
package unnamed;

public final class DelayedResumeContinuation extends gf1 {
    public Object result;
    public int label;
    public long savedValue;
    public final DelayScheduler scheduler;

    public DelayedResumeContinuation(DelayScheduler delayScheduler, gf1 completion) {
        super(completion);
        this.scheduler = delayScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.scheduler.delay(0L, this);
    }
}
