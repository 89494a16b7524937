package unnamed;

/** Stand-in for Compose's BoxWithConstraintsScope under its obfuscated name (UI host): b is its constraints. */
public final class yc0 {
   public final long b;

   /** The scope's maximum width in dp (AgentSkillsPanel's c()). */
   private final float maxWidthDp;

   public yc0(long constraints) {
      this(constraints, Float.POSITIVE_INFINITY);
   }

   public yc0(long constraints, float maxWidthDp) {
      this.b = constraints;
      this.maxWidthDp = maxWidthDp;
   }

   // maxWidth
   public float c() {
      return maxWidthDp;
   }

   // BoxScope.align(modifier, alignment)
   public so4 a(so4 modifier, Object alignment) {
      return modifier.F(new uihost.AlignElement((uihost.Bias) alignment));
   }
}
