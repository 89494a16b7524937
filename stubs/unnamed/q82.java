package unnamed;

/** Stand-in for Compose animation's EnterTransition under its obfuscated name (UI host): the host does not animate. */
public final class q82 {
   // plus(other)
   public q82 a(q82 other) {
      return this;
   }
}
