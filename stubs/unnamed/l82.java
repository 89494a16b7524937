package unnamed;

/** Stand-in for Compose animation's EnterExitTransitionKt under its obfuscated name (UI host): no animation timing. */
public final class l82 {
   private l82() {
   }

   // expandVertically(animationSpec, ...) with its defaults' mask
   public static q82 d(Object animationSpec, int mask) {
      return new q82();
   }

   // fadeIn(animationSpec, initialAlpha) with its defaults' mask
   public static q82 e(Object animationSpec, int mask) {
      return new q82();
   }

   // shrinkVertically(animationSpec, ...) with its defaults' mask
   public static ub2 i(Object animationSpec, int mask) {
      return new ub2();
   }

   // fadeOut(animationSpec, targetAlpha) with its defaults' mask
   public static ub2 f(Object animationSpec, int mask) {
      return new ub2();
   }
}
