package unnamed;

/** Stand-in for kotlin.text.StringsKt (startsWith) under an obfuscated name. */
public final class ve7 {
   private ve7() {
   }

   public static boolean g0(String text, String prefix, boolean ignoreCase) {
      return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
   }

   // String.toIntOrNull(radix): R8 put the radix first
   public static Integer j0(int radix, String text) {
      return kotlin.text.StringsKt.toIntOrNull(text, radix);
   }

   // String.equals(other, ignoreCase)
   public static boolean a0(String text, String other, boolean ignoreCase) {
      return kotlin.text.StringsKt.equals(text, other, ignoreCase);
   }

   // toIntOrNull() (ComposeBlockLambda)
   public static Integer k0(String text) {
      return kotlin.text.StringsKt.toIntOrNull(text);
   }
}
