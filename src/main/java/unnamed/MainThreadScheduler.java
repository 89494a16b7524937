/*
 * One shared instance holds scheduling state that starts both paused and stopped; j hands out the
 * snapshot observer that was built with this instance.
 */
package unnamed;

import android.os.Handler;

public final class MainThreadScheduler implements y14 {
    /**
     * Field initializers run for this single instance, so snapshotObserver and callback are
     * created once and bound to it.
     */
    public static final MainThreadScheduler INSTANCE = new MainThreadScheduler();
    public int mode;
    public Handler handler;
    public int depth;
    public boolean paused = true;
    public boolean stopped = true;
    public final b24 snapshotObserver = new b24(this, true);
    public final n1 callback = new n1(5, this);

    @Override
    public final b24 j() {
        return this.snapshotObserver;
    }
}
