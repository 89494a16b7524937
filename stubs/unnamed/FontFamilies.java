package unnamed;

/** Stand-in for Compose's FontFamily.Companion under a renamed holder (UI host). */
public final class FontFamilies {
   // FontFamily.Monospace
   public static final es2 CODE = rk2.d;

   private FontFamilies() {
   }
}
