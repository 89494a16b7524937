package unnamed;

/** Stand-in for kotlin-reflect's CapturedTypeMarker under its obfuscated name. */
public interface ro0 extends p16 {
}
