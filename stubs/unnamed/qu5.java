package unnamed;

/** Stand-in for Compose's RecomposeScopeImpl (ScopeUpdateScope) under its obfuscated name (UI host). */
public final class qu5 {
   // the block that recomposes the scope: (composer, changed)
   public mp2 d;
}
