package unnamed;

/** Stand-in for an R8 string-concatenation outline under a renamed name. */
public final class TextJoin {
   private TextJoin() {
   }

   // prefix + number + suffix
   public static String surround(int number, String prefix, String suffix) {
      return prefix + number + suffix;
   }

   // SwitchFunction: builder.append(first).append(second).toString()
   public static String appendAndBuild(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }
}
