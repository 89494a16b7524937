package unnamed;

/** Stand-in (UI host) for Compose UI members under a renamed name: the ComposeUiNode setters and horizontal alignments. */
public final class ComposeConstants {
   // Alignment.Start
   public static final HorizontalAlignment START = new HorizontalAlignment(-1.0F);
   // Alignment.CenterHorizontally
   public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0.0F);
   // ComposeUiNode.SetMeasurePolicy
   public static final ez SET_MEASURE_POLICY = yg.p0;
   // ComposeUiNode.SetResolvedCompositionLocals
   public static final ez SET_LOCAL_MAP = yg.o0;
   // ComposeUiNode.SetCompositeKeyHash
   public static final ez SET_COMPOSITE_KEY_HASH = yg.q0;
   // the node's init block, run once by Updater.init
   public static final d3 UPDATE_COMPOSITE_KEY = yg.r0;
   // ComposeUiNode.SetModifier
   public static final ez SET_MODIFIER = yg.n0;

   private ComposeConstants() {
   }
}
