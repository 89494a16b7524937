package unnamed;

/** Stand-in for Compose's BoxWithConstraintsScope under its obfuscated name (UI host): b is its constraints. */
public final class yc0 {
   public final long b;

   public yc0(long constraints) {
      this.b = constraints;
   }
}
