/*
 * Holds the suspended state of owner.runWithKeyLock (mutex, key, result, label). On resume it
 * stores the result and re-enters that method with a null first argument and itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

/**
 * owner.runWithKeyLock() 的 Continuation 包装。
 */
public final class MutexLockContinuation extends gf1 {
    public final SubagentLockOwner owner;
    public Mutex mutex;
    public String key;
    public Object result;
    public int label;

    public MutexLockContinuation(SubagentLockOwner owner, gf1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit and leaves the lower label bits intact.
        label |= Integer.MIN_VALUE;
        return owner.runWithKeyLock(null, this);
    }
}
