package unnamed;

/** Stand-in for kotlin.Result.exceptionOrNull under a renamed name (FailureWrapper is Result.Failure). */
public final class ResultFailures {
   private ResultFailures() {
   }

   public static Throwable exceptionOrNull(Object result) {
      return i06.a(result);
   }
}
