package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Counts started (e) and resumed (U) activities across the whole process in the shared jk5 owner,
 * so one instance must be registered per process, not per activity.
 */
public final class ProcessLifecycleCallbacks extends a72 {
    final jk5 owner;

    public ProcessLifecycleCallbacks(jk5 processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        jk5 processLifecycleOwner = this.owner;
        // When the last resumed activity pauses, Z is posted 700 ms later instead of run at once,
        // so an activity that resumes within that window can cancel it.
        int i = processLifecycleOwner.U - 1;
        processLifecycleOwner.U = i;
        if (i == 0) {
            Handler handler = processLifecycleOwner.X;
            handler.postDelayed(processLifecycleOwner.Z, 700L);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        jk5 processLifecycleOwner = this.owner;
        // Registered on each activity before it is created, so the post-started and post-resumed
        // counting runs for every activity.
        activity.registerActivityLifecycleCallbacks(new ResumeStartCallbacks(processLifecycleOwner));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        jk5 processLifecycleOwner = this.owner;
        // ON_STOP is sent only when no started activity remains and V is already true; W then
        // tells the next start to send ON_START.
        int i = processLifecycleOwner.e - 1;
        processLifecycleOwner.e = i;
        boolean z = processLifecycleOwner.V;
        if (i == 0 && z) {
            processLifecycleOwner.Y.d(o14.ON_STOP);
            processLifecycleOwner.W = true;
        }
    }
}
