/*
 * Continuation for BackupManager.uploadBackup that, on resumption, stores the result and flags its
 * state before calling uploadBackup again with itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends Continuation2 {
    public Object result;
    public int state;
    public String debugName;
    public final BackupManager backupManager;

    public SuspendStateMachine2(BackupManager backupManager, Continuation2 continuation2) {
        super(continuation2);
        this.backupManager = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into the existing state, leaving its lower bits intact.
        this.state |= Integer.MIN_VALUE;
        return this.backupManager.uploadBackup(this);
    }
}
