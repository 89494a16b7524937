package unnamed;

/** Stand-in for kotlin-reflect's TypeTable under a renamed name (see DeserializerComponents). */
public interface TypeTable {
}
