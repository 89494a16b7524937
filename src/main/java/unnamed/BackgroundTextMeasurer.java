/*
 * Measures and lays out a piece of text inside a nested mutable Compose snapshot, then applies
 * that snapshot so any state written during layout becomes visible. run resolves the style against
 * the action result and builds a TextLayoutTask with two empty lists. It calls measure and then
 * layout, restores the previous snapshot, and applies and disposes the nested one. A trace section
 * named "BackgroundTextMeasurement" covers the whole run.
 */
package unnamed;

import android.os.Trace;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyleSpec style;
    public final ActionResult actionResult;
    public final String text;
    public final Density density;
    public final TextCallback callback;
    public final boolean flag;

    public BackgroundTextMeasurer(TextStyleSpec textStyleSpec, ActionResult actionResult, String str, Density density, TextCallback textCallback, boolean z) {
        this.style = textStyleSpec;
        this.actionResult = actionResult;
        this.text = str;
        this.density = density;
        this.callback = textCallback;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextLayoutTask textLayoutTask;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = LogBuffer.currentSnapshot();
            MutableSnapshot mutableSnapshot = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            MutableSnapshot snapshot;
            // Writes need a mutable parent to nest under. When the current snapshot is not a
            // MutableSnapshot, or nesting yields null, run fails at once instead of measuring
            // outside any snapshot.
            if (mutableSnapshot == null || (snapshot = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = snapshot.makeCurrent();
                try {
                    ActionResult actionResult = this.actionResult;
                    TextStyleSpec resolvedStyle = CollectionsKt.resolveStyle(this.style, actionResult);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    textLayoutTask = new TextLayoutTask(this.text, resolvedStyle, emptyList, emptyList, this.callback, this.density, this.flag);
                    textLayoutTask.measure();
                    textLayoutTask.layout();
                } finally {
                    // The previous snapshot is restored even when measuring throws, so this thread
                    // is not left running inside the nested snapshot.
                    snapshot.restoreCurrent(previous);
                }
            } catch (Throwable t) {
                // Only the failed path disposes before rethrowing; the normal path applies first
                snapshot.dispose();
                throw t;
            }
            try {
                // Apply runs only after the previous snapshot is current again. check() raises if
                // the apply result reports failure, and the finally block disposes the snapshot in
                // both cases.
                snapshot.apply().check();
            } finally {
                snapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}
