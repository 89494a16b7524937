package unnamed;

/** Stand-in for Compose's LazyItemScope under its obfuscated name (UI host); the host's item scope is a BoxScope2. */
public interface zw3 {
}
