package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion under its obfuscated name (UI host); the code only touches it. */
public final class q81 {
   public static final q81 b = new q81();

   private q81() {
   }
}
