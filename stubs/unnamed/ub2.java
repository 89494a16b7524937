package unnamed;

/** Stand-in for Compose animation's ExitTransition under its obfuscated name (UI host): the host does not animate. */
public final class ub2 {
   // plus(other)
   public ub2 a(ub2 other) {
      return this;
   }
}
