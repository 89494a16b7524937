package unnamed;

/** Stand-in for kotlin-reflect's TypeAliasDescriptor under a renamed name; none of its members is called. */
public interface TypeAliasDescriptor {
}
