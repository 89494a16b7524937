package unnamed;

/** Stand-in for R8-merged kotlin.collections helpers under an obfuscated name. */
public final class r31 {
   private r31() {
   }

   // MutableCollection.addAll(elements)
   public static boolean Z(java.util.Collection items, Iterable elements) {
      return kotlin.collections.CollectionsKt.addAll(items, elements);
   }
}
