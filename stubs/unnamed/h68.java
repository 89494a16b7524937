package unnamed;

/** Stand-in for kotlin-reflect's TypeSubstitution under its obfuscated name. */
public interface h68 {
}
