package unnamed;

/** Stand-in for an androidx.activity ActivityResultContract under its obfuscated name (kind 0: AccountScreens' keystore picker). */
public final class e6 {
   public final int kind;

   public e6(int kind) {
      this.kind = kind;
   }
}
