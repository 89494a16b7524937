package unnamed;

/** R8 outline of a data-class hashCode step under a renamed name. */
public final class HashSupport {
   private HashSupport() {
   }

   public static int hashBoolean(int hash, int multiplier, boolean value) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }
}
