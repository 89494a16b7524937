package unnamed;

/** A connection of the database runtime, possibly wrapping another (ConnectionWrapper). */
public interface ConnectionNode {
}
