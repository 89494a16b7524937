package unnamed;

/** Stand-in for Compose's FontFamily.Companion under its obfuscated name (UI host): d = Monospace. */
public final class rk2 {
   public static final es2 d = new es2(true);

   private rk2() {
   }

   // AccountScreens: FontFamily.Default
   public static final es2 a = new es2(false);
}
