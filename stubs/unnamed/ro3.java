package unnamed;

/** Stand-in for kotlin-reflect's type parameter owner under its obfuscated name. */
public interface ro3 {
}
