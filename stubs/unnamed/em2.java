package unnamed;

/** Stand-in for kotlin-reflect's FqName under its obfuscated name; none of its members is called. */
public final class em2 {
}
