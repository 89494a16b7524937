package unnamed;

/** Stand-in for Compose's Modifier companion under another obfuscated name (UI host): the empty modifier. */
public final class em4 implements so4 {
   public static final em4 e = new em4();

   private em4() {
   }
}
