package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections.MapsKt under its obfuscated name (R8 put the key first). */
public final class od4 {
   private od4() {
   }

   public static Object C0(Object key, Map map) {
      return MapsKt.getValue(map, key);
   }

   public static Map E0(Map map) {
      return MapsKt.toMap(map);
   }

   public static Map G0(Map map, w85 pair) {
      return MapsKt.plus(map, new kotlin.Pair(pair.e, pair.U));
   }

   // Map.toMutableMap(): a LinkedHashMap copy
   public static java.util.LinkedHashMap M0(Map map) {
      return new java.util.LinkedHashMap(map);
   }

   // MapsKt.toMap(pairs), over w85 pairs
   public static Map K0(Iterable pairs) {
      java.util.LinkedHashMap map = new java.util.LinkedHashMap();
      for (Object pair : pairs) {
         map.put(((w85) pair).e, ((w85) pair).U);
      }
      return map;
   }
}
