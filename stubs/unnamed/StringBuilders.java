package unnamed;

/** Stand-in for R8 string and string-builder outlines under a renamed name. */
public final class StringBuilders {
   private StringBuilders() {
   }

   public static StringBuilder expectation(int index, String prefix, String expected, String middle, String suffix) {
      return new StringBuilder(prefix).append(expected).append(middle).append(index).append(suffix);
   }

   // trimmed.add(text.trim())
   public static void addTrimmed(String text, java.util.List trimmed) {
      trimmed.add(kotlin.text.StringsKt.trim((CharSequence) text).toString());
   }

   // new StringBuilder(first).append(second).append(third)
   public static StringBuilder of(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third);
   }
}
