package unnamed;

/** Stand-in for R8 string outlines under a renamed name. */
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
}
