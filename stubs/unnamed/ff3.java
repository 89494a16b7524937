package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for R8-merged kotlin.jvm.internal.Intrinsics helpers under an obfuscated name. */
public final class ff3 {
   private ff3() {
   }

   public static boolean P(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
