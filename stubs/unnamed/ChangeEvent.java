package unnamed;

/** Stand-in for a renamed change event type (the first commit holds only casts to it). */
public interface ChangeEvent {
}
