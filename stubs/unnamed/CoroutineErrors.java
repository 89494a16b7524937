package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Stand-in for R8 throw outlines under a renamed name. */
public final class CoroutineErrors {
   private CoroutineErrors() {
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

   // Kotlin's error(message) with the message built from its parts, e.g. Preconditions.checkState's failure:
   // the message followed by the offending value
   public static void illegalState(Object... parts) {
      StringBuilder message = new StringBuilder();
      for (Object part : parts) {
         message.append(part);
      }
      throw new IllegalStateException(message.toString());
   }

   // throw new UnknownFieldException(index)
   public static void unknownField(int index) {
      throw new UnknownFieldException(index);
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
