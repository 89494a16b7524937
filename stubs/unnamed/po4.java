package unnamed;

/** Stand-in for Compose's Modifier companion (the empty modifier) under its obfuscated name (UI host). */
public final class po4 implements so4, EmptyModifier, Color {
   public static final po4 e = new po4();

   private po4() {
   }
}
