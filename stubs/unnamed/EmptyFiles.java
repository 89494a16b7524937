package unnamed;

/** Stand-in for kotlin's EmptySet under a renamed holder. */
public final class EmptyFiles {
   public static final java.util.Set EMPTY = kotlin.collections.SetsKt.emptySet();

   private EmptyFiles() {
   }
}
