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

   // String concatenation outline: prefix, the number, suffix
   public static String format(long value, String prefix, String suffix) {
      return prefix + value + suffix;
   }

   public static String prefixed(long value, String prefix, String suffix) {
      return prefix + value + suffix;
   }

   // BreakpointFileOperation: String concatenation outline, prefix then text
   public static String concat(String prefix, String text) {
      return prefix + text;
   }

   // SwitchFunction: first + second
   public static String join(String first, String second) {
      return first + second;
   }

   // "prefix" + count (MultiActionLambda2 case 15)
   public static String withCount(int count, String prefix) {
      return prefix + count;
   }

   // prefix + first + middle + second
   public static String withCounts(int first, int second, String prefix, String middle) {
      return prefix + first + middle + second;
   }
}
