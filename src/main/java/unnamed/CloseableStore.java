/*
 * Keeps AutoCloseable resources by string key in a shared CloseableRegistry and closes them when
 * closeAll runs, which then calls the onCleared hook. Map reads and writes take the registry lock,
 * but the closed flag is checked outside it. A resource added after closing is closed at once and
 * never stored. A resource replaced under the same key is closed after the lock is released.
 */
package unnamed;

import java.util.Collection;

public abstract class CloseableStore {
    public final CloseableRegistry registry = new CloseableRegistry();

    public final void addCloseable(String key, AutoCloseable closeable) {
        CloseableRegistry registry = this.registry;
        if (registry.closed) {
            CloseableRegistry.closeQuietly(closeable);
            return;
        }

        AutoCloseable previous;
        synchronized (registry.lock) {
            previous = (AutoCloseable) registry.closeables.put(key, closeable);
        }
        CloseableRegistry.closeQuietly(previous);
    }

    public final void closeAll() {
        CloseableRegistry registry = this.registry;

        // Closed resources stay in the closeables map, so getCloseable still returns them
        // afterwards; only the pending list is emptied.
        if (!registry.closed) {
            registry.closed = true;

            synchronized (registry.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) registry.closeables.values()) {
                    CloseableRegistry.closeQuietly(closeable);
                }

                for (Object pendingCloseable : registry.pending) {
                    CloseableRegistry.closeQuietly((AutoCloseable) pendingCloseable);
                }

                registry.pending.clear();
            }
        }

        // onCleared runs on every call, including repeat calls after the registry was already
        // closed.
        this.onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableRegistry registry = this.registry;

        synchronized (registry.lock) {
            return (AutoCloseable) registry.closeables.get(key);
        }
    }

    public void onCleared() {
    }
}
