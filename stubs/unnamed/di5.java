package unnamed;

/** Stand-in for R8 string-concatenation outlines under an obfuscated name. */
public final class di5 {
   private di5() {
   }

   public static String k(String first, String second) {
      return first + second;
   }
}
