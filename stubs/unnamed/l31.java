package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.CollectionsKt under its obfuscated name. */
public final class l31 {
   private l31() {
   }

   public static double g0(Iterable items) {
      return CollectionsKt.averageOfInt(items);
   }
}
