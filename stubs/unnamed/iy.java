package unnamed;

/** Stand-in for a library type under its obfuscated name, held by TaggedValue's kind 6. */
public interface iy {
}
