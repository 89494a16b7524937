package unnamed;

import android.os.SystemClock;

/**
 * Kind 0 runs a throttled refresh on resume. Any other kind runs the current action when the event
 * equals target.
 */
public final class ResumeObserver implements LifecycleListener {
    public final int kind;
    public final Object target;
    public final cs4 state;

    public ResumeObserver(Object obj, cs4 state, int i) {
        this.kind = i;
        this.target = obj;
        this.state = state;
    }

    @Override
    public final void onEvent(CancellationCause source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                BrowserViewModel viewModel = (BrowserViewModel) this.target;
                ProgressCallback autoRefreshGate = (ProgressCallback) this.state;
                if (event == LifecycleEvent.ON_RESUME) {
                    // elapsedRealtime is monotonic, so changes to the wall clock do not affect the
                    // throttle.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Refresh on resume at most once every 30 seconds.
                    if (elapsedRealtime - autoRefreshGate.getTime() > 30000) {
                        // The time is stored before scheduling, so repeated resumes within the
                        // window do nothing.
                        autoRefreshGate.setTime(elapsedRealtime);
                        viewModel.scheduleRefresh();
                        return;
                    }
                    return;
                }
                return;
            default:
                LifecycleEvent triggerEvent = (LifecycleEvent) this.target;
                ta7 currentUpdatedAction = this.state;
                if (event == triggerEvent) {
                    ((xo2) currentUpdatedAction.getValue()).invoke();
                    return;
                }
                return;
        }
    }
}
