package unnamed;

/** Stand-in for Compose's BoxKt under its obfuscated name (UI host). */
public final class rc0 {
   private rc0() {
   }

   // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
   public static zi4 c(la0 alignment, boolean propagateMinConstraints) {
      return new zi4(alignment);
   }

   // Box(modifier) without content
   public static void a(so4 modifier, gr2 composer, int changed) {
      uihost.Ui.INSTANCE.box(composer, modifier, uihost.Ui.INSTANCE.getTopStart(), () -> kotlin.Unit.INSTANCE);
   }

   // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) for Compose UI's Alignment type
   public static zi4 c(ah alignment, boolean propagateMinConstraints) {
      return new zi4(alignment);
   }

   // placeInBox: a Box child at its own alignment (its parent data), else the box's, in a box of boxWidth x boxHeight px
   public static void d(ld5 scope, md5 placeable, ui4 measurable, MeasureInfo layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
      Object own = measurable.getParentData();
      uihost.Bias bias = (uihost.Bias) (own instanceof uihost.Bias ? own : alignment);
      float horizontal = layoutDirection == MeasureInfo.Ltr ? bias.horizontal : -bias.horizontal;
      int x = Math.round((boxWidth - placeable.width) / 2.0F * (1 + horizontal));
      int y = Math.round((boxHeight - placeable.height) / 2.0F * (1 + bias.vertical));
      OffsetPlaceable.placeAt(scope, (ExecutionContext) placeable, x, y);
   }

   // Box(modifier) without content, called from a Kotlin composable (no compiler plugin): in the composition running now
   public static void a(so4 modifier) {
      a(modifier, uihost.UiHost.requireComposer(), 0);
   }
}
