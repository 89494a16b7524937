package unnamed;

/** Stand-in for kotlin's UByte (the boxed form) under its obfuscated name. */
public final class j78 {
   public final byte data;

   public j78(byte data) {
      this.data = data;
   }
}
