package unnamed;

/** R8 outlines of data-class hashCode steps under a renamed name. */
public final class HashSteps {
   private HashSteps() {
   }

   public static int mixHash(int hash, Object value, int multiplier) {
      return (hash + value.hashCode()) * multiplier;
   }

   public static int mixBoolean(int hash, int multiplier, boolean value) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }
}
