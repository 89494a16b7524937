package unnamed;

/** Stand-in for Coil's SizeResolver under its obfuscated name. */
public interface i27 {
}
