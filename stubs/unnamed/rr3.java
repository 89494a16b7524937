package unnamed;

/** Stand-in for kotlin-reflect's metadata type under its obfuscated name (an upper bound of tr3). */
public interface rr3 {
}
