package unnamed;

/** kotlin.collections.CollectionsKt under a renamed holder. */
public final class CollectionUtils {
   private CollectionUtils() {
   }

   // collectionSizeOrDefault(iterable, default)
   public static int sizeOrDefault(Iterable items, int defaultSize) {
      return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
   }

   // List.first()
   public static Object first(java.util.List list) {
      return kotlin.collections.CollectionsKt.first(list);
   }
}
