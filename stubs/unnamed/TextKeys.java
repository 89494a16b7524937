package unnamed;

/**
 * Stand-in for an R8-merged holder of Compose UI members under a renamed name (UI host): alignments
 * and the ComposeUiNode setters (the same objects as yg's).
 */
public final class TextKeys {
   // Alignment.Start
   public static final la0 ALIGN_START = new la0(-1.0F, -1.0F);
   // Alignment.Top
   public static final la0 ALIGN_TOP = new la0(-1.0F, -1.0F);
   public static final ez SET_MEASURE_POLICY = yg.p0;
   public static final ez SET_LOCAL_MAP = yg.o0;
   public static final ez SET_KEY_HASH = yg.q0;
   public static final ez APPLY_KEY_HASH = yg.r0;
   public static final ez SET_MODIFIER = yg.n0;

   private TextKeys() {
   }
}
