package unnamed;

import java.util.Map;

/** Stand-in for kotlin's MapBuilder.EntryRef under its obfuscated name: the entry at one index of the map's arrays. */
public final class uc4 implements Map.Entry {
   private final xc4 map;
   private final int index;

   public uc4(xc4 map, int index) {
      this.map = map;
      this.index = index;
   }

   @Override
   public Object getKey() {
      return this.map.e[this.index];
   }

   @Override
   public Object getValue() {
      return ((Object[]) this.map.U)[this.index];
   }

   @Override
   public Object setValue(Object value) {
      return this.map.put(getKey(), value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Map.Entry && java.util.Objects.equals(((Map.Entry) other).getKey(), getKey())
            && java.util.Objects.equals(((Map.Entry) other).getValue(), getValue());
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(getKey()) ^ java.util.Objects.hashCode(getValue());
   }

   @Override
   public String toString() {
      return getKey() + "=" + getValue();
   }
}
