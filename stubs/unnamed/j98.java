package unnamed;

/** Stand-in for kotlin-reflect's unsigned type check under its obfuscated name; never reached (see kt). */
public final class j98 {
   private j98() {
   }

   // isUnsignedType
   public static boolean a(vt3 type) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
