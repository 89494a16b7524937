package unnamed;

/** Stand-in for kotlin-reflect's NameResolver under a renamed name (see DeserializerComponents). */
public interface NameTable {
}
