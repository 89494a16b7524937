package unnamed;

/**
 * Stand-in for kotlin-reflect's DescriptorUtils helpers under their obfuscated name. They need
 * kotlin-reflect's own descriptors, and no descriptor object is made in this app (em0 and its kinds
 * have no implementation), so they are never reached.
 */
public final class et1 {
   private et1() {
   }

   private static RuntimeException noDescriptors() {
      return new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // the descriptor's original
   public static em0 i(em0 descriptor) {
      throw noDescriptors();
   }

   // the class of that name in the descriptor's module
   public static em0 b(em0 descriptor, Object fqName) {
      throw noDescriptors();
   }

   // the descriptor's fully qualified name
   public static Object g(em0 descriptor) {
      throw noDescriptors();
   }
}
