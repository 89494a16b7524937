package unnamed;

/** Stand-in for kotlin-reflect's ClassifierDescriptor under its obfuscated name. */
public interface i11 {
}
