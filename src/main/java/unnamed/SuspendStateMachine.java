/*
 * Resumes MessageRepository.processPending after a suspension: invokeSuspend saves the result,
 * sets the top bit of label while keeping its low bits, and passes this continuation, holding its
 * saved iterators, set and pending state, back to processPending.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SuspendStateMachine extends Continuation2 {
    public Iterator firstIterator;
    public Iterator secondIterator;
    public PendingState pendingState;
    public Object result;
    public int label;
    public Set visitedKeys;
    public final MessageRepository owner;

    public SuspendStateMachine(MessageRepository messageRepository, Continuation2 completion) {
        super(completion);
        this.owner = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPending(this);
    }
}
