package unnamed;

/** Stand-in for kotlin-reflect's TypeParameterMarker under its obfuscated name. */
public interface y58 {
}
