package unnamed;

/** Stand-in for Compose's FontFamily constants under a renamed holder (UI host). */
public final class FontFamilies {
   // FontFamily.Monospace
   public static final FontFamily monospace = FontFamily.MONOSPACE;

   private FontFamilies() {
   }
}
