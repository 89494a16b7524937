package unnamed;

/** Stand-in for kotlin-reflect's TypeIntersector under its obfuscated name; see et1: never reached. */
public final class r58 {
   public static final r58 a = new r58();

   private r58() {
   }

   // intersectTypes(types)
   public b17 b(java.util.List types) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
