package unnamed;

/** Stand-in for kotlin-reflect's KCallableImpl under its obfuscated name; none of its members is called. */
public interface lo3 {
}
