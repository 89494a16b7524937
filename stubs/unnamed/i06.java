package unnamed;

/** Stand-in for kotlin.Result's members under an obfuscated name. */
public final class i06 {
   private i06() {
   }

   // Result.exceptionOrNull(): the failure's exception, or null for a success value
   public static Throwable a(Object result) {
      return result instanceof FailureWrapper ? ((FailureWrapper) result).exception : null;
   }
}
