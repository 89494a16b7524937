package unnamed;

/** Stand-in for kotlin-reflect's ErrorType under its obfuscated name. */
public interface ja2 extends b17 {
}
