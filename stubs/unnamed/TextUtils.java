package unnamed;

/** Stand-in for kotlin.text.StringsKt.take under a renamed name, its arguments swapped. */
public final class TextUtils {
   private TextUtils() {
   }

   public static String truncate(int n, String text) {
      return kotlin.text.StringsKt.take(text, n);
   }
}
