package unnamed;

/** Stand-in for kotlin-reflect's TypeVariance under its obfuscated name. */
public interface o68 {
}
