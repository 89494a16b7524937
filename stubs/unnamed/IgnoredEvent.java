package unnamed;

/** Stand-in for a renamed event type (the first commit holds only a cast to it). */
public interface IgnoredEvent {
}
