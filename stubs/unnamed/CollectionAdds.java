package unnamed;

/** Stand-in for kotlin's MutableCollection.addAll(Iterable) under a renamed name. */
public final class CollectionAdds {
   private CollectionAdds() {
   }

   public static boolean addAll(java.util.Collection target, Iterable elements) {
      return kotlin.collections.CollectionsKt.addAll(target, elements);
   }
}
