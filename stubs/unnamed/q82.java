package unnamed;

/** Stand-in for Compose animation's EnterTransition under its obfuscated name (UI host): the host's VisibilityTransition is one. */
public interface q82 {
}
