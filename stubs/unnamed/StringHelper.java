package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt.replace under a renamed name. */
public final class StringHelper {
   private StringHelper() {
   }

   public static String replace(String text, String oldValue, String newValue) {
      return StringsKt.replace(text, oldValue, newValue, false);
   }
}
