package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections.MapsKt under a renamed name (R8 put the key first). */
public final class MapUtils {
   private MapUtils() {
   }

   public static Object getValue(Object key, Map map) {
      return MapsKt.getValue(map, key);
   }

   public static Map plus(Map first, Map second) {
      return kotlin.collections.MapsKt.plus(first, second);
   }

   public static Map toMap(Iterable pairs) {
      return kotlin.collections.MapsKt.toMap(pairs);
   }

   // UiActionRunner: mapCapacity(expectedSize)
   public static int capacityFor(int expectedSize) {
      return kotlin.collections.MapsKt.mapCapacity(expectedSize);
   }
}
