package unnamed;

/** Stand-in for kotlin's EmptyList under a renamed holder. */
public final class EmptyLists {
   public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();

   private EmptyLists() {
   }
}
