package unnamed;

/** Stand-in for Compose text's FontSynthesis under its obfuscated name: a its flags. */
public final class pl2 {
   public final int a;

   public pl2(int value) {
      this.a = value;
   }
}
