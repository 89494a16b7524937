package unnamed;

/** Stand-in for Compose's ULong equality outline under a renamed name (UI host): packed colours are equal when their longs are. */
public final class PackedLongs {
   private PackedLongs() {
   }

   public static boolean same(long first, long second) {
      return first == second;
   }
}
