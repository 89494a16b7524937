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
}
