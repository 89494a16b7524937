/*
 * Runs each submitted task either on the shared disk-IO executor (mode 0) or directly on the
 * calling thread (any other mode).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (mode) {
            case 0:
                TaskExecutors.getInstance().delegate.diskIo.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
