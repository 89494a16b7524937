package unnamed;

/** Stand-in for Compose animation's ExitTransition under its obfuscated name (UI host): the host's VisibilityTransition is one. */
public interface ub2 {
}
