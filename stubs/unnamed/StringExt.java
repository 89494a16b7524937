package unnamed;

/** Stand-in for kotlin.text's StringsKt under a renamed holder. */
public final class StringExt {
   private StringExt() {
   }

   public static boolean isBlank(String text) {
      return kotlin.text.StringsKt.isBlank(text);
   }

   // take(n) with the count first
   public static String take(int n, String text) {
      return kotlin.text.StringsKt.take(text, n);
   }
}
