/*
 * Writes timestamps into the shared state's lru entry by setting the entry's timestamp field and
 * then calling record, under a private lock.
 */
package unnamed;

public final class TimestampSync {
    public final TimestampedState state;
    public final Clock clock;
    public final Object lock;

    public TimestampSync(
            TimestampedState weightedLruCache,
            Clock clock) {
        this.state = weightedLruCache;
        this.clock = clock;
        this.lock = new Object();
    }

    public final void updateTimestamp(long timestamp) {
        // The lock keeps concurrent callers on this object from interleaving the field write with
        // record.
        synchronized (this.lock) {
            CacheEntry entry = (CacheEntry) this.state.lru;
            entry.timestamp = timestamp;
            entry.record(timestamp);
        }
    }
}
