/*
 * Resumes a suspended SettingsStore.load call: invokeSuspend saves the delivered result, sets the
 * top bit of label, and calls load(false) again with this object as its continuation.
 */
package unnamed;

import top.meltador.taixu.core.datastore.SettingsStore;

public final class DataStoreContinuation4 extends Continuation2 {
    public Object result;
    public int label;
    public final SettingsStore this$0;

    public DataStoreContinuation4(SettingsStore settingsStore, Continuation2 continuation) {
        super(continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.load(false, this);
    }
}
