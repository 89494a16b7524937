package unnamed;

/** Stand-in for kotlin-reflect's $$$reportNull$$$0 outline under its obfuscated name. */
public final class t25 {
   private t25() {
   }

   // a @NotNull result was null
   public static void a(int index) {
      throw new IllegalStateException("@NotNull method must not return null (" + index + ")");
   }
}
