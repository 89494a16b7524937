package unnamed;

/** Stand-in for protobuf-lite's UninitializedMessageException under a renamed name (R8 gave it a kind). */
public class UninitializedException extends RuntimeException {
   public UninitializedException(int kind) {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }
}
