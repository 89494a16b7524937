package unnamed;

/** Stand-in for kotlin-reflect's DefinitelyNotNullTypeMarker under its obfuscated name. */
public interface i55 extends p16 {
}
