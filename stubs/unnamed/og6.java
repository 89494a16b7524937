package unnamed;

/** Stand-in for an R8 string-concatenation outline under an obfuscated name. */
public final class og6 {
   private og6() {
   }

   public static String h(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   public static String b(char suffix, String prefix, String text) {
      return prefix + text + suffix;
   }

   public static String g(String first, String second) {
      return first + second;
   }
}
