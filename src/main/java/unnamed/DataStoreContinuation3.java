/*
 * Continuation for SettingsStore.s: invokeSuspend saves the resumed result, sets the top bit of
 * label while keeping its lower bits, and calls s(null, this) again so that s can continue from
 * the state held in this object.
 */
package unnamed;

import top.meltador.taixu.core.datastore.SettingsStore;

public final class DataStoreContinuation3 extends gf1 {

    public final SettingsStore store;
    public Object result;
    public int label;
    public DataStoreContinuation3(SettingsStore store, gf1 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.s(null, this);
    }
}
