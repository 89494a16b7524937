package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder under its obfuscated name (Compose runtime's
 * copy): a map being built, Y its size. This stand-in keeps the entries in a LinkedHashMap, not a trie.
 */
public final class rc5 extends LinkedHashMap {
   public int Y;

   private void sync() {
      this.Y = size();
   }

   @Override
   public Object put(Object key, Object value) {
      Object previous = super.put(key, value);
      sync();
      return previous;
   }

   @Override
   public void putAll(Map map) {
      super.putAll(map);
      sync();
   }

   @Override
   public Object remove(Object key) {
      Object previous = super.remove(key);
      sync();
      return previous;
   }

   @Override
   public boolean remove(Object key, Object value) {
      boolean removed = super.remove(key, value);
      sync();
      return removed;
   }

   @Override
   public void clear() {
      super.clear();
      sync();
   }
}
