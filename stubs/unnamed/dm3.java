package unnamed;

/** Stand-in for kotlin-reflect's JvmProtoBufUtil under its obfuscated name; never reached (see kt). */
public final class dm3 {
   private dm3() {
   }

   // getJvmConstructorSignature
   public static Object a(go5 proto, jt4 nameResolver, cw1 typeTable) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // getJvmMethodSignature
   public static Object c(to5 proto, jt4 nameResolver, cw1 typeTable) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // isMovedFromInterfaceCompanion
   public static boolean d(bp5 proto) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }
}
