package unnamed;

/** Stand-in for an R8 throw outline under a renamed name. */
public final class ErrorConsoleKt {
   private ErrorConsoleKt() {
   }

   // throw new IllegalArgumentException(message)
   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
