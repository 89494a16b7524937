package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Coil's LruCache, as the strong memory cache (WeightedLruCache) subclasses it, under its obfuscated
 * name: a its entries in access order, b its maximum size, c its current size; an entry that leaves goes to the
 * cache's weak memory cache.
 */
public final class cu5 {
   public final LinkedHashMap a = new LinkedHashMap(0, 0.75f, true);
   public long b;
   public long c;
   private final WeightedLruCache owner;

   public cu5(WeightedLruCache owner, long maxSize) {
      this.owner = owner;
      this.b = maxSize;
   }

   // size
   public long b() {
      return this.c;
   }

   // sizeOf(key, value)
   public long c(Object key, Object value) {
      return ((bu5) value).c;
   }

   // entryRemoved(key, oldValue, newValue): the old image goes to the weak memory cache
   public void a(Object key, Object oldValue, Object newValue) {
      bu5 old = (bu5) oldValue;
      ((g80) this.owner.first).n((xj4) key, old.a, old.b, old.c);
   }

   // trimToSize(maxSize): the least recently used entries leave until the size fits
   public void d(long maxSize) {
      Iterator<Map.Entry> entries = this.a.entrySet().iterator();
      while (this.c > maxSize && entries.hasNext()) {
         Map.Entry eldest = entries.next();
         entries.remove();
         this.c -= c(eldest.getKey(), eldest.getValue());
         a(eldest.getKey(), eldest.getValue(), null);
      }
   }
}
