package unnamed;

import kotlin.collections.ArraysKt;

/** Stand-in for R8-merged kotlin ArraysKt helpers under an obfuscated name. */
public final class n20 {
   private n20() {
   }

   // Array.firstOrNull()
   public static Object q0(Object[] array) {
      return ArraysKt.firstOrNull(array);
   }
}
