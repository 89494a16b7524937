package unnamed;

/** Stand-in for kotlin StringsKt number parsing under its obfuscated name. */
public final class ve7 {
   private ve7() {
   }

   // String.toIntOrNull(radix): R8 put the radix first
   public static Integer j0(int radix, String text) {
      return kotlin.text.StringsKt.toIntOrNull(text, radix);
   }
}
