package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Stand-in for R8 throw outlines under a renamed name. */
public final class CoroutineErrors {
   private CoroutineErrors() {
   }

   public static void logUnknownIndex(int index) {
      throw new UnknownFieldException(index);
   }

   // Its objects are the alignment lambda Arrangement.spacedBy takes (UI host), picked by id.
   public int id;

   public CoroutineErrors(int id) {
      this.id = id;
   }

   // Kotlin's error(message)
   public static void error(String message) {
      throw new IllegalStateException(message);
   }

   public static void errorParts(String start, Object middle, String end) {
      throw new IllegalStateException(start + middle + end);
   }

   public static void warn(Object... parts) {
      StringBuilder message = new StringBuilder();
      for (Object part : parts) {
         message.append(part);
      }
      throw new IllegalStateException(message.toString());
   }

   // Preconditions.checkState's failure: the message followed by the offending value
   public static void logError(String message, Object value) {
      throw new IllegalStateException(message + value);
   }

   // throw new UnknownFieldException(index)
   public static void unknownField(int index) {
      throw new UnknownFieldException(index);
   }

   // An argument check's throw outline: BouncyCastle's IllegalArgumentException with the message
   public static void logError(String message) {
      throw new IllegalArgumentException(message);
   }

   // Kotlin's require(false) { message }
   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   // throw new IllegalArgumentException(message)
   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }

   // throw new IllegalStateException(message)
   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   // UiDumpReader: the screen dump's nodes from its XML (the app's own parsing, not in the first commit)
   public static Object parseNodes(String xml, boolean fromSettings) {
      return new NotInFirstCommit("the screen dump's parsing").invoke();
   }
}
