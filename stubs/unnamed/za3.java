package unnamed;

/** Stand-in for an R8 throw outline under its obfuscated name. */
public final class za3 {
   private za3() {
   }

   // throw new IllegalArgumentException(message)
   public static void c(String message) {
      throw new IllegalArgumentException(message);
   }
}
