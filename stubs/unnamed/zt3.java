package unnamed;

/** Stand-in for kotlin-reflect's KotlinTypeMarker under its obfuscated name. */
public interface zt3 {
}
