package unnamed;

/** Stand-in for a library cancellation check under a renamed name. */
public interface CancellationCheck {
   boolean isCancelled();
}
