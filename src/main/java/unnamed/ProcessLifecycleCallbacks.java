/*
 * Lowers the owner's shared depth and mode counters as activities pause and stop. Before each
 * activity is created, it attaches a ResumeStartCallbacks to that activity to do the matching
 * increments. When depth reaches zero, the owner's callback is posted with a delay. When mode
 * reaches zero while paused is set, ON_STOP is dispatched and stopped is set.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Counts started (e) and resumed (U) activities across the whole process in the shared MainThreadScheduler owner,
 * so one instance must be registered per process, not per activity.
 */
public final class ProcessLifecycleCallbacks extends a72 {
    final MainThreadScheduler owner;

    public ProcessLifecycleCallbacks(MainThreadScheduler processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        MainThreadScheduler processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.depth - 1;
        processLifecycleOwner.depth = i;
        if (i == 0) {
            Handler handler = processLifecycleOwner.handler;
            // Posted 700 ms later rather than run at once, so a resume that brings depth back to 1
            // within that window removes it again in ResumeStartCallbacks.
            handler.postDelayed(processLifecycleOwner.callback, 700L);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        MainThreadScheduler processLifecycleOwner = this.owner;
        // A fresh ResumeStartCallbacks is registered on each activity, all sharing the same owner
        // counters.
        activity.registerActivityLifecycleCallbacks(new ResumeStartCallbacks(processLifecycleOwner));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        MainThreadScheduler processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.mode - 1;
        processLifecycleOwner.mode = i;
        boolean z = processLifecycleOwner.paused;
        // ON_STOP is sent only when the start count drops to zero and paused is already true;
        // otherwise stopped stays false and no later ON_START follows from it.
        if (i == 0 && z) {
            processLifecycleOwner.snapshotObserver.d(o14.ON_STOP);
            processLifecycleOwner.stopped = true;
        }
    }
}
