package unnamed;

/** Stand-in for kotlin-reflect's KTypeImpl under a renamed name: a callable's return type. */
public interface TypeReference {
}
