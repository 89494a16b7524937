package unnamed;

/** Stand-in for a library type under a renamed name (the payload of an IndexedItem). */
public interface ItemPayload {
}
