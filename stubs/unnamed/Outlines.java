package unnamed;

/** Stand-in for a renamed holder of Kotlin's string-building helpers. */
public final class Outlines {
   private Outlines() {
   }

   // builder.append(first).append(second).append(third).append(fourth)
   public static void append4(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   // builder.append(first).append(second).toString()
   public static String appendAndBuild(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   // first + second + third
   public static String concat(String first, String second, String third) {
      return first + second + third;
   }
}
