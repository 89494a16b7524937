package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for kotlin.collections.builders.MapBuilder (what buildMap fills) under its obfuscated name: a LinkedHashMap
 * that also keeps MapBuilder's arrays, which its iterators read: e the keys and U the values in insertion order, Y how
 * many slots are used, modCount its changes.
 */
public final class xc4<K, V> extends LinkedHashMap<K, V> {
   public int Y;
   public Object[] e = new Object[0];
   public Object U = new Object[0];
   public int modCount;

   private void sync() {
      this.Y = size();
      this.e = keySet().toArray();
      this.U = values().toArray();
      this.modCount++;
   }

   @Override
   public V put(K key, V value) {
      V previous = super.put(key, value);
      sync();
      return previous;
   }

   @Override
   public void putAll(Map<? extends K, ? extends V> map) {
      super.putAll(map);
      sync();
   }

   @Override
   public V remove(Object key) {
      V previous = super.remove(key);
      sync();
      return previous;
   }

   @Override
   public void clear() {
      super.clear();
      sync();
   }
}
