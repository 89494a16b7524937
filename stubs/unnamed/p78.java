package unnamed;

/** Stand-in for kotlin's UInt (the boxed form) under its obfuscated name. */
public final class p78 {
   public final int data;

   public p78(int data) {
      this.data = data;
   }
}
