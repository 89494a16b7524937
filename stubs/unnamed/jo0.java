package unnamed;

/** Stand-in for kotlin-reflect's NewCapturedType under its obfuscated name. */
public interface jo0 extends ro0 {
}
