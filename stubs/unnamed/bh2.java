package unnamed;

/** Stand-in for kotlin-reflect's FlexibleTypeMarker under its obfuscated name. */
public interface bh2 extends zt3 {
}
