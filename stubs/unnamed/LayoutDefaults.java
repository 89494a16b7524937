package unnamed;

/** Stand-in for Compose's alignments and ComposeUiNode setters under a renamed holder (UI host). */
public final class LayoutDefaults {
   // Alignment.CenterVertically, Alignment.Start
   public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0F);
   public static final HorizontalAlignment alignStart = new HorizontalAlignment(-1.0F);
   // ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier
   public static final NodeSetter setMeasurePolicy = yg.p0;
   public static final NodeSetter setLocalMap = yg.o0;
   public static final NodeSetter setCompositeKeyHash = yg.q0;
   public static final NodeSetter setModifier = yg.n0;
   // the node's init block
   public static final NodeInitializer keyHashApplier = yg.r0;

   private LayoutDefaults() {
   }
}
