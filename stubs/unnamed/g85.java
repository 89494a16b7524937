package unnamed;

/** Stand-in for a library type under its obfuscated name, taken by TaggedValue's kind 12. */
public interface g85 {
}
