package unnamed;

/** Stand-in for a library type under an obfuscated name (what PathSource gives); none of its members is called. */
public interface ob3 {
}
