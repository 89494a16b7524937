package unnamed;

/** An R8 outline of string concatenation: a prefix, then a value. */
public final class Labels {
   private Labels() {
   }

   public static String withPrefix(String prefix, Object value) {
      return prefix + value;
   }
}
