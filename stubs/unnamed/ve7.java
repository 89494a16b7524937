package unnamed;

/** Stand-in for kotlin.text.StringsKt (startsWith) under an obfuscated name. */
public final class ve7 {
   private ve7() {
   }

   public static boolean g0(String text, String prefix, boolean ignoreCase) {
      return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
   }
}
