package unnamed;

/** R8 string-concatenation outlines under a renamed name. */
public final class StringFormat {
   private StringFormat() {
   }

   public static String concat(Object value, String suffix) {
      return value + suffix;
   }
}
