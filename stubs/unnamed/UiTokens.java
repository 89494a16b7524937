package unnamed;

/** Stand-in for Compose's alignments, node setters and Material3 theme accessors under a renamed holder (UI host). */
public final class UiTokens {
   // Alignment.Top
   public static final VerticalAlignment alignTop = new VerticalAlignment(-1.0F);
   // Alignment.CenterVertically
   public static final VerticalAlignment alignCenterVertically = new VerticalAlignment(0.0F);
   // Alignment.Start
   public static final HorizontalAlignment alignStart = new HorizontalAlignment(-1.0F);
   // ComposeUiNode.SetMeasurePolicy
   public static final NodeSetter setMeasurePolicy = yg.p0;
   // ComposeUiNode.SetResolvedCompositionLocals
   public static final NodeSetter setLocals = yg.o0;
   // ComposeUiNode.SetCompositeKeyHash
   public static final NodeSetter setKeyHash = yg.q0;
   // the node's init block
   public static final KeyHashApplier applyKeyHash = yg.r0;
   // ComposeUiNode.SetModifier
   public static final NodeSetter setModifier = yg.n0;

   private UiTokens() {
   }

   // MaterialTheme.colorScheme
   public static ColorPalette colors(gr2 composer) {
      return new ColorPalette((b41) composer.k(d41.a));
   }

   // MaterialTheme.typography
   public static d78 typography(gr2 composer) {
      return (d78) composer.k(f78.a);
   }
}
