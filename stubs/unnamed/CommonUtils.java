package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for R8-merged kotlin.jvm.internal.Intrinsics helpers under a renamed name. */
public final class CommonUtils {
   private CommonUtils() {
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
