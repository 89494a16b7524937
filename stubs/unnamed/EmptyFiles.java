package unnamed;

/** Stand-in for kotlin's EmptySet under a renamed holder. */
public final class EmptyFiles {
   public static final java.util.Set EMPTY = kotlin.collections.SetsKt.emptySet();
   /** An empty text (MultiActionLambda case 8 clears the key input with it). */
   public static final String empty = "";

   private EmptyFiles() {
   }
}
