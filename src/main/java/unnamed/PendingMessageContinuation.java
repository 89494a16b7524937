/*
 * The continuation for ReadReceiptManager.processMessage. Its fields give that method places to
 * keep the message, texts and pending state across suspension. On resumption it records the
 * result, sets the label's sign bit and re-enters processMessage with this object.
 */
package unnamed;

import top.meltador.taixu.harness.PendingMessage;

public final class PendingMessageContinuation extends Continuation2 {
    public PendingState state;
    public PendingMessage message;
    public String secondText;
    public String thirdText;
    public Object result;
    public int label;
    public String text;
    public final ReadReceiptManager manager;

    public PendingMessageContinuation(ReadReceiptManager readReceiptManager, Continuation2 continuation2) {
        super(continuation2);
        this.manager = readReceiptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is meaningful here; the four other arguments are passed as null.
        return this.manager.processMessage(null, null, null, null, this);
    }
}
