package unnamed;

/** Stand-in for Compose's Composer.Companion under its obfuscated name (UI host): a = Composer.Empty. */
public final class w81 {
   public static final te8 a = new te8();

   private w81() {
   }
}
