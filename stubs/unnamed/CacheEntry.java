package unnamed;

/** The entry TimestampSync stamps: its timestamp, and what it records with one (not in the first commit). */
public final class CacheEntry {
   public long timestamp;

   public void record(long timestamp) {
      new NotInFirstCommit("the cache entry's record").invoke();
   }
}
