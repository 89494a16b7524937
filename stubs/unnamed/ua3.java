package unnamed;

/** Stand-in for kotlin's require failure under an obfuscated name: throws IllegalArgumentException with the message. */
public final class ua3 {
   private ua3() {
   }

   public static void a(String message) {
      throw new IllegalArgumentException(message);
   }
}
