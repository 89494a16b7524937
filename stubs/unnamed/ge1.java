package unnamed;

/** Stand-in for Compose UI's ContentScale under its obfuscated name. */
public interface ge1 {
}
