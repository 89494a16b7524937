package unnamed;

/** Stand-in for kotlin-reflect's Name under a renamed name; none of its members is called. */
public final class Name {
}
