package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for R8-merged kotlin-stdlib collection helpers (CollectionsKt) under a renamed name. */
public final class Builders {
   private Builders() {
   }

   public static void throwIndexOverflow() {
      CollectionsKt.throwIndexOverflow();
   }

   public static int lastIndex(java.util.List list) {
      return CollectionsKt.getLastIndex(list);
   }

   public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
      return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
   }

   public static java.util.List listOf(Object element) {
      return CollectionsKt.listOf(element);
   }

   public static int sizeOrDefault(Iterable items, int defaultSize) {
      return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
   }
}
