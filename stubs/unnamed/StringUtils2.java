package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt under a renamed name. */
public final class StringUtils2 {
   private StringUtils2() {
   }

   public static String stripSuffix(String text, CharSequence suffix) {
      return StringsKt.removeSuffix(text, suffix);
   }

   public static String substringAfter(String text, String delimiter, String missing) {
      return StringsKt.substringAfter(text, delimiter, missing);
   }

   public static String trim(String text, char... chars) {
      return StringsKt.trim(text, chars);
   }

   /** split(text, chars, ignoreCase = false, limit); the last argument is a leaked default mask. */
   public static java.util.List<String> split(CharSequence text, char[] chars, int limit, int mask) {
      return StringsKt.split(text, chars, false, limit);
   }

   public static boolean isBlank(CharSequence text) {
      return StringsKt.isBlank(text);
   }
}
