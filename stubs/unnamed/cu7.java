package unnamed;

/** R8 outlines of data-class hashCode steps under an obfuscated name. */
public final class cu7 {
   private cu7() {
   }

   public static int b(int hash, Object value, int multiplier) {
      return (hash + value.hashCode()) * multiplier;
   }

   // data-class hashCode step for a boolean
   public static int a(int hash, int multiplier, boolean value) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }
}
