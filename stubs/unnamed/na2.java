package unnamed;

/** Stand-in for kotlin-reflect's ErrorUtils under its obfuscated name; see et1: never reached. */
public final class na2 {
   private na2() {
   }

   // createErrorType(kind, arguments)
   public static ja2 c(la2 kind, String[] arguments) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }
}
