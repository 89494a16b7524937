/*
 * Builds a SystemTextClassifier from four untyped arguments. newState creates a Compose mutable
 * state whose values are compared by structural equality.
 */
package unnamed;

import android.content.Context;

public final class StateFactory
        implements op2 {
    // SystemTextClassifier: mutableStateOf(value), which R8 put in this class
    public static <T> androidx.compose.runtime.MutableState<T> newState(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object invoke(Object actionContextArg, Object contextArg, Object settingsArg, Object localeArg) {
        // Each argument is cast in order: a wrong type throws ClassCastException, while null
        // passes the casts.
        return new SystemTextClassifier((ActionContext2) actionContextArg, (Context) contextArg, (ClassificationSettings) settingsArg, (LocaleSource) localeArg);
    }
}
