package unnamed;

/** Stand-in for R8 string-concatenation outlines under an obfuscated name. */
public final class og6 {
   private og6() {
   }

   public static String b(char suffix, String prefix, String text) {
      return prefix + text + suffix;
   }

   public static String g(String first, String second) {
      return first + second;
   }
}
