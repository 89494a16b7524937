package unnamed;

/** Stand-in for kotlin-reflect's RigidTypeMarker under its obfuscated name. */
public interface d17 extends zt3 {
}
