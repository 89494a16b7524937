package unnamed;

/** Stand-in for kotlin-reflect's SimpleTypeMarker under its obfuscated name. */
public interface p16 extends d17 {
}
