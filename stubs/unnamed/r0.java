package unnamed;

/** Stand-in for kotlin-reflect's constant loaders under their obfuscated name; never reached (see kt). */
public final class r0 {
   // a getter's annotation default, a property's constant
   public static final mp2 U = (storage, signature) -> {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   };
   public static final mp2 V = U;

   private r0() {
   }
}
