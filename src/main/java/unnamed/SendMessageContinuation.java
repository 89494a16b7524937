/*
 * Holds the saved locals and resume state of ChatRepository2.sendMessage between suspensions.
 * invokeSuspend records the resumed result, marks label and re-enters sendMessage with this object
 * as the continuation.
 */
package unnamed;

import top.meltador.taixu.harness.PendingMessage;
import top.meltador.taixu.harness.UserMessage;

public final class SendMessageContinuation extends gf1 {
    public String input;
    public PendingMessage pendingMessage;
    public String sessionKey;
    public UserMessage userMessage;
    public String prompt;
    public Object result;
    public int label;
    public String text;
    public final ChatRepository2 owner;

    public SendMessageContinuation(ChatRepository2 repository, gf1 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit while keeping the low bits, so for example a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, this);
    }
}
