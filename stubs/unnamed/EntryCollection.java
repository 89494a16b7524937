package unnamed;

/** Stand-in for a renamed collection type whose iterator the first commit asks for. */
public interface EntryCollection extends Iterable {
}
