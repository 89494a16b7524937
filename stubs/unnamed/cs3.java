package unnamed;

/** Stand-in for a kotlin-reflect built-ins check under its obfuscated name; see et1: never reached. */
public final class cs3 {
   private cs3() {
   }

   public static boolean z(Object descriptor) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
