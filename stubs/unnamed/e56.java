package unnamed;

/** Stand-in for Compose's RowScope under its obfuscated name (UI host). */
public interface e56 {
}
