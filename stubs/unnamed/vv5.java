package unnamed;

/** Stand-in for kotlin-reflect's binary-class helpers under their obfuscated name; see et1: never reached. */
public final class vv5 {
   private vv5() {
   }

   // the class id of a binary class
   public static t01 a(Object binaryClass) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
