package unnamed;

/** Stand-in for an R8 string-concatenation outline under an obfuscated name. */
public final class og6 {
   private og6() {
   }

   public static String h(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }
}
