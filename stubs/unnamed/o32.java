package unnamed;

/** Stand-in for Compose's EasingKt under its obfuscated name (UI host): a = an easing curve (the host does not animate). */
public final class o32 {
   public static final Object a = new Object();

   private o32() {
   }
}
