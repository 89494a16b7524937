package unnamed;

/** Stand-in for kotlin-reflect helpers under their obfuscated name; see et1: never reached. */
public final class po0 {
   private po0() {
   }

   // the JVM signature of a callable
   public static String D(t07 callable) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // a substitution that approximates captured types
   public static h68 o0(h68 substitution) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
