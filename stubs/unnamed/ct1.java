package unnamed;

/** Stand-in for a kotlin-reflect type walk (the next type of a chain) under its obfuscated name; see et1: never reached. */
public final class ct1 {
   private ct1() {
   }

   public static zo4 i(zo4 type) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
