package unnamed;

import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections.MapsKt under its obfuscated name. */
public final class pd4 {
   private pd4() {
   }

   // mapCapacity(expectedSize)
   public static int A0(int expectedSize) {
      return MapsKt.mapCapacity(expectedSize);
   }
}
