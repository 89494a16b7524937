package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for R8-merged kotlin StringsKt helpers under an obfuscated name. */
public final class oe7 {
   private oe7() {
   }

   // String.substringBefore(delimiter)
   public static String f1(String text, String delimiter) {
      return StringsKt.substringBefore(text, delimiter, text);
   }

   // String.removePrefix(prefix), prefix first
   public static String M0(String prefix, String text) {
      return StringsKt.removePrefix(text, prefix);
   }
}
