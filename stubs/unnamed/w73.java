package unnamed;

/** Stand-in for Coil's Image under its obfuscated name. */
public interface w73 {
}
