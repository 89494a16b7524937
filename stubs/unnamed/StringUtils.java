package unnamed;

/** R8 outlines of data-class toString and hashCode under a renamed name. */
public final class StringUtils {
   private StringUtils() {
   }

   public static StringBuilder builderOf(String start, Object first, String middle, Object second, String end) {
      return new StringBuilder(start).append(first).append(middle).append(second).append(end);
   }

   public static void appendFields(StringBuilder builder, Object first, String middle, Object second, String end) {
      builder.append(first).append(middle).append(second).append(end);
   }

   public static String finish(StringBuilder builder, Object value, String end) {
      return builder.append(value).append(end).toString();
   }

   public static int mixInt(int value, int hash, int multiplier) {
      return (hash + value) * multiplier;
   }
}
