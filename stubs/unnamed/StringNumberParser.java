package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt (number parsing) under a renamed name; R8 put the radix first. */
public final class StringNumberParser {
   private StringNumberParser() {
   }

   public static Integer parseIntOrNull(int radix, String text) {
      return StringsKt.toIntOrNull(text, radix);
   }

   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return StringsKt.startsWith(text, prefix, ignoreCase);
   }

   // SshPortAction: StringsKt.toIntOrNull(text)
   public static Integer parseIntOrNull(String text) {
      return StringsKt.toIntOrNull(text);
   }

   public static Integer toIntOrNull(String text) {
      return StringsKt.toIntOrNull(text);
   }

   // StringsKt.equals(a, b, ignoreCase)
   public static boolean equals(String a, String b, boolean ignoreCase) {
      return StringsKt.equals(a, b, ignoreCase);
   }

   // QualifiedPath: StringsKt.replace(text, oldChar, newChar, ignoreCase false)
   public static String replace(String text, char oldChar, char newChar) {
      return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
   }
}
