/*
 * Continuation frame for a suspended owner.lock call. It keeps the mutex, the entry, the resumed
 * result and the label across suspension. Resuming stores the result and re-enters lock with this
 * frame.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class LockContinuation extends Continuation2 {
    public Mutex mutex;
    public Object result;
    public int label;
    public LockEntry entry;
    public final LockOwner owner;

    public LockContinuation(LockOwner lockOwner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = lockOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before lock is re-entered with a null first argument and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lock(null, this);
    }
}
