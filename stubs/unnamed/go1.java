package unnamed;

/** Stand-in for a library type under its obfuscated name, held by TaggedValue's kind 12. */
public interface go1 {
}
