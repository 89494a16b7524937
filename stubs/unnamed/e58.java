package unnamed;

/** Stand-in for kotlin-reflect's TypeConstructorSubstitution companion under its obfuscated name; see et1: never reached. */
public final class e58 {
   public static final qw4 b = (constructor, arguments) -> {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   };

   private e58() {
   }
}
