package unnamed;

/** Stand-in for kotlin.NotImplementedError under a renamed name. */
public final class MissingImplementationError extends Error {
   public MissingImplementationError(String message) {
      super(message);
   }
}
