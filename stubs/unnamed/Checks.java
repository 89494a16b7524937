package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8 outline of kotlin's Intrinsics under a renamed name. */
public final class Checks {
   private Checks() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
