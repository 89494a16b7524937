package unnamed;

/** Stand-in for Compose animation's AnimatedVisibilityScope under its obfuscated name (UI host). */
public interface ls {
}
