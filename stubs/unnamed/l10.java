package unnamed;

/** Stand-in for R8 throw outlines under an obfuscated name. */
public final class l10 {
   private l10() {
   }

   // throw new IllegalStateException(message)
   public static void o(String message) {
      throw new IllegalStateException(message);
   }
}
