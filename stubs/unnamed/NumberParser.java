package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt (number parsing) under a renamed name. */
public final class NumberParser {
   private NumberParser() {
   }

   public static Double parseDoubleOrNull(String text) {
      return StringsKt.toDoubleOrNull(text);
   }
}
