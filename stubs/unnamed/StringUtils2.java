package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt under a renamed name. */
public final class StringUtils2 {
   private StringUtils2() {
   }

   public static String stripSuffix(String text, CharSequence suffix) {
      return StringsKt.removeSuffix(text, suffix);
   }

   public static String truncate(int n, String text) {
      return StringsKt.take(text, n);
   }
}
