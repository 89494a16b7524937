package unnamed;

/** Stand-in for kotlin-reflect's KotlinClassFinder under its obfuscated name. */
public interface hw5 {
}
