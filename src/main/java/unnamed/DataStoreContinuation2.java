/*
 * Continuation for SettingsStore.loadData. On resume it stores the result, sets the sign bit of
 * signState and calls loadData(false, this) again, so the suspended call carries on with this
 * object.
 */
package unnamed;

import top.meltador.taixu.core.datastore.SettingsStore;

public final class DataStoreContinuation2 extends Continuation2 {
    public final SettingsStore store;
    public int signState;
    public Object result;

    public DataStoreContinuation2(SettingsStore store, Continuation2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.signState |= Integer.MIN_VALUE;
        return this.store.loadData(false, this);
    }
}
