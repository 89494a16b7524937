/*
 * Per-activity callbacks that raise the owner's depth after each resume and mode after each start,
 * matching the decrements in ProcessLifecycleCallbacks. Only the step to 1 has an effect; higher
 * counts return early.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class ResumeStartCallbacks extends a72 {
    final MainThreadScheduler owner;

    public ResumeStartCallbacks(MainThreadScheduler processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        MainThreadScheduler processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.depth + 1;
        processLifecycleOwner.depth = i;
        if (i != 1) {
            return;
        }
        // When paused is already true, ON_RESUME is sent and paused is cleared; otherwise the
        // delayed callback posted on pause is removed, so that pause is never reported.
        if (processLifecycleOwner.paused) {
            processLifecycleOwner.snapshotObserver.d(o14.ON_RESUME);
            processLifecycleOwner.paused = false;
        } else {
            Handler handler = processLifecycleOwner.handler;
            handler.removeCallbacks(processLifecycleOwner.callback);
        }
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        MainThreadScheduler processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.mode + 1;
        processLifecycleOwner.mode = i;
        if (i != 1) {
            return;
        }
        // ON_START is sent only if ON_STOP was sent earlier and set stopped, so starts and stops
        // stay paired.
        if (processLifecycleOwner.stopped) {
            processLifecycleOwner.snapshotObserver.d(o14.ON_START);
            processLifecycleOwner.stopped = false;
        }
    }
}
