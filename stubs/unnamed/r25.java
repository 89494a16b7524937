package unnamed;

/** Stand-in for kotlin-reflect's type utilities under their obfuscated name; see et1: never reached. */
public final class r25 {
   private r25() {
   }

   // replaceArgumentsWithStarProjections(type)
   public static n98 Z(b17 type) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
