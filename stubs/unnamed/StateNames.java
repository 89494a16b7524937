package unnamed;

/** R8 outlines of string concatenation, data-class toString and hashCode under a renamed name. */
public final class StateNames {
   private StateNames() {
   }

   public static int combineLong(int hash, int multiplier, long value) {
      return (hash + Long.hashCode(value)) * multiplier;
   }

   public static void appendWithLong(long value, Object previous, String middle, StringBuilder builder) {
      builder.append(previous).append(middle).append(value);
   }

   public static String appendClosing(StringBuilder builder, String middle, Object value, String end) {
      return builder.append(middle).append(value).append(end).toString();
   }

   public static void appendBooleans(StringBuilder builder, boolean first, String middle, boolean second, String end) {
      builder.append(first).append(middle).append(second).append(end);
   }

   public static String join(String first, String separator, String second) {
      return first + separator + second;
   }

   public static String describe(int value) {
      return String.valueOf(value);
   }

   // the data-class hashCode step (hash + value.hashCode()) * multiplier, for a long
   public static int combine(int hash, int multiplier, long value) {
      return (hash + Long.hashCode(value)) * multiplier;
   }

   // combineLong under the names other outlines call it by
   public static int c(int hash, int multiplier, long value) {
      return combineLong(hash, multiplier, value);
   }

   public static int hashWith(int hash, int multiplier, long value) {
      return combineLong(hash, multiplier, value);
   }

   public static int hashLong(int hash, int multiplier, long value) {
      return combineLong(hash, multiplier, value);
   }

   // ConverterFunction: builder.append(first).append(middle).append(last).toString()
   public static String appendAndBuild(StringBuilder builder, String first, String middle, String last) {
      builder.append(first);
      builder.append(middle);
      builder.append(last);
      return builder.toString();
   }
}
