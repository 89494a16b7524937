package unnamed;

import java.util.Map;

/**
 * Which methods apply depends on the constructor: put casts first to g80 and second to cu5, while
 * setDimensions casts both fields to cc8.
 */
public final class WeightedLruCache {
    public long maxSize;
    public final Object first;
    public final Object second;

    public WeightedLruCache(long j, g80 fallback) {
        this.maxSize = j;
        this.first = fallback;
        this.second = new cu5(this, j);
    }

    // The packed value holds two floats: the high 32 bits go to the first tracker, the low 32 bits to the second.
    public void setDimensions(long j, long j2) {
        ((cc8) this.first).a(Float.intBitsToFloat((int) (j2 >> 32)), j);
        ((cc8) this.second).a(Float.intBitsToFloat((int) (j2 & 4294967295L)), j);
    }

    // Entries larger than the cache limit are dropped from the cache and handed to the fallback instead.
    public void put(xj4 key, w73 value, Map map, long j) {
        cu5 cache = (cu5) this.second;
        long limit = cache.b;
        Map entries = cache.a;
        // An entry whose weight equals the limit is still stored.
        if (j <= limit) {
            bu5 entry = new bu5(value, map, j);
            Object previous = entries.put(key, entry);
            long size = cache.b();
            cache.c = cache.c(key, entry) + size;
            if (previous != null) {
                // On replacement the old entry's weight is taken back out, so the running total
                // counts each key once.
                cache.c = cache.b() - cache.c(key, previous);
                cache.a(key, previous, entry);
            }
            cache.d(cache.b);
            return;
        }
        // An oversized put also removes any older entry under the same key, so that entry cannot
        // keep being served.
        Object removed = entries.remove(key);
        if (removed != null) {
            cache.c = cache.b() - cache.c(key, removed);
            cache.a(key, removed, null);
        }
        ((g80) this.first).n(key, value, map, j);
    }

    public WeightedLruCache() {
        this.first = new cc8();
        this.second = new cc8();
    }
}
