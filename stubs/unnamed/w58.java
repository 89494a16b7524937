package unnamed;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor under its obfuscated name; no member is called yet. */
public interface w58 {
}
