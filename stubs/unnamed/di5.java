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

   // R8's unboxed enum switch: kind is the ordinal plus one
   public static int C(int kind) {
      return kind - 1;
   }

   public static String l(String first, String second, String third) {
      return first + second + third;
   }

   public static String f(char separator, String first, String second) {
      return first + separator + second;
   }

   // data-class hashCode step for an int
   public static int a(int value, int hash, int multiplier) {
      return (hash + value) * multiplier;
   }

   public static StringBuilder s(String start, float first, String middle, float second, String end) {
      return new StringBuilder(start).append(first).append(middle).append(second).append(end);
   }

   public static void A(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first).append(second).append(third).append(fourth);
   }

   // the finally of DrawScope.withTransform: the canvas restored and the size set back
   public static void x(bz drawContext, long size) {
      drawContext.s().restore();
      drawContext.setSize(size);
   }
}
