package unnamed;

/** Stand-in for kotlin StringsKt helpers under a renamed name. */
public final class StringPredicates {
   private StringPredicates() {
   }

   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
   }

   // String.toIntOrNull(radix): R8 put the radix first
   public static Integer toIntOrNull(int radix, String text) {
      return kotlin.text.StringsKt.toIntOrNull(text, radix);
   }
}
