package unnamed;

/** Stand-in for kotlin-reflect's TypeArgumentListMarker under its obfuscated name. */
public interface v48 {
}
