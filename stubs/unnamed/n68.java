package unnamed;

/** Stand-in for kotlin-reflect's TypeUtils.makeNullableAsSpecified under its obfuscated name; see et1: never reached. */
public final class n68 {
   private n68() {
   }

   public static n98 g(vt3 type, boolean nullable) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
