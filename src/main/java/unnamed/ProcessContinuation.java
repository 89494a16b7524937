/*
 * Continuation frame for a suspended processor.process call. It keeps the result, label and tag.
 * Resuming sets the sign bit of label and re-enters process with this frame.
 */
package unnamed;

public final class ProcessContinuation extends Continuation2 {
    public final Processor processor;
    public Object result;
    public int label;
    public String tag;

    public ProcessContinuation(Processor processor, Continuation2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return processor.process(null, this);
    }
}
