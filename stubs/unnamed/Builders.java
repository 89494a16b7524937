package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for R8-merged kotlin-stdlib collection helpers (CollectionsKt) under a renamed name. */
public final class Builders {
   private Builders() {
   }

   public static void throwIndexOverflow() {
      CollectionsKt.throwIndexOverflow();
   }
}
