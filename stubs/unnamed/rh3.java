package unnamed;

/** Stand-in for an outlined run of Composer.end calls under its obfuscated name (UI host). */
public final class rh3 {
   private rh3() {
   }

   public static void m(gr2 composer, boolean first, boolean second, boolean third) {
      composer.r(first);
      composer.r(second);
      composer.r(third);
   }

   // Typesafe Config's ResolveStatus.fromValues(values): the status type is package-private in the served library
   public static Object a(java.util.List values) {
      throw new UnsupportedOperationException("Typesafe Config's resolve status is package-private in the served library");
   }

   // the number and its unit
   public static String g(long value, String suffix) {
      return value + suffix;
   }

   // the outlined concatenation a + separator + b
   public static String h(String a, String separator, String b) {
      return a + separator + b;
   }
}
