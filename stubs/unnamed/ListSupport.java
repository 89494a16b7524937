package unnamed;

/** Stand-in for kotlin.collections.CollectionsKt under a renamed name. */
public final class ListSupport {
   private ListSupport() {
   }

   // CollectionsKt.getOrNull(list, index)
   public static Object getOrNull(java.util.List list, int index) {
      return kotlin.collections.CollectionsKt.getOrNull(list, index);
   }
}
