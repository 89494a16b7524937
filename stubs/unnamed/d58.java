package unnamed;

/** Stand-in for kotlin-reflect's TypeConstructorMarker under its obfuscated name. */
public interface d58 {
}
