package unnamed;

import android.content.Context;

public final class StateFactory
        implements op2 {
    /**
     * The argument order is fixed, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object actionContextArg, Object contextArg, Object settingsArg, Object localeArg) {
        return new StateHolder((ActionContext2) actionContextArg, (Context) contextArg, (SettingsStore) settingsArg, (LocaleSource) localeArg);
    }
}
