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

   // placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment): the alignment's
   // biases (-1..1) over the space the placeable leaves, mirrored right to left
   public static void d(ld5 scope, md5 placeable, ui4 measurable, MeasureInfo layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
      ExecutionContext child = (ExecutionContext) placeable;
      uihost.Bias bias = (uihost.Bias) alignment;
      float horizontal = layoutDirection == MeasureInfo.Rtl ? -bias.horizontal : bias.horizontal;
      long x = Math.round((boxWidth - child.width) / 2.0F * (1.0F + horizontal));
      long y = Math.round((boxHeight - child.height) / 2.0F * (1.0F + bias.vertical));
      scope.place(child, (x << 32) | (y & 0xffffffffL));
   }
}
