package unnamed;

/** Stand-in for kotlin-reflect's TypeUtils under a renamed name; see et1: never reached. */
public final class TypeUtils {
   private TypeUtils() {
   }

   public static SimpleType withNullability(Descriptor type, boolean nullable) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
