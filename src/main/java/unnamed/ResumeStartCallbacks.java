package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class ResumeStartCallbacks extends a72 {
    final jk5 owner;

    public ResumeStartCallbacks(jk5 processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        jk5 processLifecycleOwner = this.owner;
        // Only the step from zero to one resumed activity acts: it sends ON_RESUME if V was set,
        // otherwise it cancels the still-pending Z so no pause follows.
        int i = processLifecycleOwner.U + 1;
        processLifecycleOwner.U = i;
        if (i != 1) {
            return;
        }
        if (processLifecycleOwner.V) {
            processLifecycleOwner.Y.d(o14.ON_RESUME);
            processLifecycleOwner.V = false;
        } else {
            Handler handler = processLifecycleOwner.X;
            handler.removeCallbacks(processLifecycleOwner.Z);
        }
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        jk5 processLifecycleOwner = this.owner;
        // ON_START is sent only on the step from zero to one started activity, and only after a
        // matching ON_STOP set W.
        int i = processLifecycleOwner.e + 1;
        processLifecycleOwner.e = i;
        if (i != 1) {
            return;
        }
        if (processLifecycleOwner.W) {
            processLifecycleOwner.Y.d(o14.ON_START);
            processLifecycleOwner.W = false;
        }
    }
}
