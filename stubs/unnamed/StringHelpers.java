package unnamed;

/** kotlin.text.StringsKt under a renamed holder. */
public final class StringHelpers {
   private StringHelpers() {
   }

   public static boolean isBlank(CharSequence text) {
      return kotlin.text.StringsKt.isBlank(text);
   }

   public static CharSequence trim(String text) {
      return kotlin.text.StringsKt.trim((CharSequence) text);
   }
}
