package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for kotlin's Intrinsics under a renamed name: areEqual. */
public final class ValueChecks {
   private ValueChecks() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
