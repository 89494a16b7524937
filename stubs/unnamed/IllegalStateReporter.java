package unnamed;

/**
 * Stand-in for an R8-merged class under a renamed name: OkHttp's EventListener.NONE factory (the
 * constructor) and throw outlines.
 */
public final class IllegalStateReporter {
   public IllegalStateReporter() {
   }

   public static void report(String message) {
      throw new IllegalStateException(message);
   }

   public static void reportFormat(String first, Object second, String third, Object fourth, String fifth) {
      throw new IllegalArgumentException(first + second + third + fourth + fifth);
   }

   // throw new NullPointerException(message)
   public static void nullArgument(String message) {
      throw new NullPointerException(message);
   }

   // throw new IllegalStateException(message + value)
   public static void unexpectedValue(String message, Object value) {
      throw new IllegalStateException(message + value);
   }

   // throw new RuntimeException(message, cause)
   public static void report(String message, Throwable cause) {
      throw new RuntimeException(message, cause);
   }

   // throw new NullPointerException for a parameter given as null
   public static void reportNull(String parameter) {
      throw new NullPointerException(parameter + " must not be null");
   }

   // SuspendWorkflowTask.kt: Kotlin's check(false) { message }
   public static void fail(String message) {
      throw new IllegalStateException(message);
   }

   // SuspendWorkflowTask.kt: Kotlin's require(false) { message }
   public static void reject(String message) {
      throw new IllegalArgumentException(message);
   }
}
