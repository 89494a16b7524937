package unnamed;

/** Stand-in for Compose runtime's composeImmediateRuntimeError under a renamed name. */
public final class RuntimeErrors {
   private RuntimeErrors() {
   }

   public static void report(String message) {
      throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
   }
}
