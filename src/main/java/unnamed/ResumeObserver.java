/*
 * Lifecycle observer with two behaviours chosen by kind. Kind 0 asks a browser view model to
 * refresh when its owner resumes, throttled by a timestamp kept in a shared long state. Any other
 * kind runs the action currently held in the given state whenever the received event equals the
 * event passed as target.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableLongState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    /**
     * 0 selects the throttled refresh; every other value selects the event-matching action.
     */
    public final int kind;
    public final Object target;
    public final cs4 state;

    public ResumeObserver(Object obj, cs4 state, int i) {
        this.kind = i;
        this.target = obj;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                BrowserViewModel viewModel = (BrowserViewModel) this.target;
                MutableLongState autoRefreshGate = (MutableLongState) this.state;
                if (event == Lifecycle.Event.ON_RESUME) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Refresh on resume at most once every 30 seconds.
                    if (elapsedRealtime - autoRefreshGate.getLongValue() > 30000) {
                        // The timestamp is stored before the refresh is scheduled, so after
                        // resuming at 100 s a second resume at 120 s differs by only 20000 ms and
                        // is skipped.
                        autoRefreshGate.setLongValue(elapsedRealtime);
                        viewModel.scheduleRefresh();
                        return;
                    }
                    return;
                }
                return;
            default:
                Lifecycle.Event triggerEvent = (Lifecycle.Event) this.target;
                ta7 currentUpdatedAction = this.state;
                if (event == triggerEvent) {
                    ((xo2) currentUpdatedAction.getValue()).invoke();
                    return;
                }
                return;
        }
    }
}
