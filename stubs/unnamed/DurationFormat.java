package unnamed;

/** R8 string and hash outlines under a renamed name. */
public final class DurationFormat {
   private DurationFormat() {
   }

   public static int combine(int hash, int multiplier, Object value) {
      return (hash + value.hashCode()) * multiplier;
   }

   // String concatenation outline: prefix followed by the number
   public static String format(int value, String prefix) {
      return prefix + value;
   }
}
