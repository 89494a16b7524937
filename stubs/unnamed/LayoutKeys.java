package unnamed;

/** R8-merged holder of Compose UI members under a renamed name (UI host): ComposeUiNode's setters, the alignments ComposeScreenLambda reads and the layout property keys ValueMapFunction reads. */
public final class LayoutKeys {
   // ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier
   public static final NodeUpdater setMeasurePolicy = yg.p0;
   public static final NodeUpdater setLocalMap = yg.o0;
   public static final NodeUpdater setKeyHash = yg.q0;
   public static final NodeUpdater setModifier = yg.n0;
   // the node's init block
   public static final KeyHashUpdater keyHashUpdate = yg.r0;
   // Alignment.Start, Alignment.CenterVertically, Alignment.CenterEnd
   public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(-1.0F);
   public static final VerticalAlignment rowAlignment = new VerticalAlignment(0.0F);
   public static final BoxAlignment buttonAlignment = new la0(1.0F, 0.0F);
   // ValueMapFunction: the width and the start offset
   public static final Object WIDTH = "width";
   public static final Object START = "start";

   private LayoutKeys() {
   }
}
