package unnamed;

/** Stand-in for kotlin-reflect's TypeArgumentMarker under its obfuscated name. */
public interface w48 {
}
