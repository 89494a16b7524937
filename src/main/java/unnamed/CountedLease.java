/*
 * Tracks one holder of a shared pool count. Closing decrements pool.count, and once a release is
 * pending and the count is zero or below, it releases key through the provider's registry.
 */
package unnamed;

/**
 * 计数租约：close 时减少计数，待释放且计数归零时释放 key。
 */
public final class CountedLease implements AutoCloseable {
    public final Pool pool;
    public final KeyProvider provider;
    public final Object key;

    public CountedLease(Pool pool, KeyProvider provider, Object key) {
        this.pool = pool;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final void close() {
        pool.count--;
        if (pool.releasePending && pool.count <= 0) {
            provider.registry().release(key);
        }
    }
}
