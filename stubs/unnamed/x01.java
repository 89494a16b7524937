package unnamed;

/** Stand-in for kotlin-reflect's ClassMapperLite under its obfuscated name; never reached (see kt). */
public final class x01 {
   private x01() {
   }

   // mapClass
   public static String b(String classId) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
