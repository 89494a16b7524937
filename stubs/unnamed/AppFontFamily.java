package unnamed;

/** Compose's FontFamily constants under a renamed holder (UI host). */
public final class AppFontFamily {
   public static final es2 MONOSPACE = rk2.d;

   private AppFontFamily() {
   }
}
