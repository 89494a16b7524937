package unnamed;

/** Stand-in for R8 string-builder outlines under a renamed name. */
public final class StringBuilders {
   private StringBuilders() {
   }

   // new StringBuilder(first).append(second).append(third)
   public static StringBuilder of(String first, String second, String third) {
      return new StringBuilder(first).append(second).append(third);
   }
}
