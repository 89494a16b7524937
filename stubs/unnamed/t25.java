package unnamed;

/** Stand-in for kotlin-reflect's $$$reportNull$$$0 outline under its obfuscated name. */
public final class t25 {
   private t25() {
   }

   // a @NotNull result was null
   public static void a(int index) {
      throw new IllegalStateException("@NotNull method must not return null (" + index + ")");
   }

   // inheritEnhancement(type, origin)
   public static n98 O(n98 type, n98 origin) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // ComposeSectionLambda kind 20: a dialog over a map of values (not in the first commit)
   public static void g(String title, String message, java.util.Map values, xo2 onDismiss, no8 options, gr2 composer, int changed) {
      new NotInFirstCommit("the values dialog").invoke(composer, changed);
   }
}
