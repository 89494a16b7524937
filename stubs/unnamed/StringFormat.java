package unnamed;

/** R8 string-concatenation outlines under a renamed name. */
public final class StringFormat {
   private StringFormat() {
   }

   public static String concat(Object value, String suffix) {
      return value + suffix;
   }

   // data-class hashCode step for a float
   public static int hashFloat(float value, int hash, int multiplier) {
      return (hash + Float.hashCode(value)) * multiplier;
   }
}
