package unnamed;

/** Stand-in for R8 string-concatenation outlines under an obfuscated name. */
public final class di5 {
   private di5() {
   }

   public static String k(String first, String second) {
      return first + second;
   }

   public static String m(String first, String second, String third, String fourth, String fifth) {
      return first + second + third + fourth + fifth;
   }

   public static String h(int value, String prefix, String suffix) {
      return prefix + value + suffix;
   }

   public static String g(int first, int second, String prefix, String middle, String suffix) {
      return prefix + first + middle + second + suffix;
   }

   public static String l(String first, String second, String third) {
      return first + second + third;
   }
}
