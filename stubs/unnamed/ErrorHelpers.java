package unnamed;

/** Stand-in for an R8 throw outline (Kotlin require) under a renamed name. */
public final class ErrorHelpers {
   private ErrorHelpers() {
   }

   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
