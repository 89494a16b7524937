package unnamed;

/** Stand-in for kotlin's UShort (the boxed form) under its obfuscated name. */
public final class z78 {
   public final short data;

   public z78(short data) {
      this.data = data;
   }
}
