package unnamed;

/** Stand-in for kotlin-reflect's KotlinTypeChecker under a renamed name; see et1: never reached. */
public final class TypeChecker {
   public static final TypeChecker DEFAULT = new TypeChecker();

   private TypeChecker() {
   }

   public boolean isSubtypeOf(Descriptor subtype, Descriptor supertype) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
