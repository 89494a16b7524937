package unnamed;

/** Stand-in for Compose's FontFamily constants under a renamed holder (UI host). */
public final class FontFamilies {
   // FontFamily.Monospace, as the host's text style and as the FontFamily type
   public static final es2 CODE = rk2.d;
   public static final FontFamily monospace = FontFamily.MONOSPACE;

   private FontFamilies() {
   }

   // NewProjectContent: FontFamily.Default
   public static final es2 NORMAL = rk2.a;
}
