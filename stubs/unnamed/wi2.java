package unnamed;

/** Stand-in for Compose's FlowRowScope under its obfuscated name (UI host). */
public interface wi2 {
}
