package unnamed;

/** Stand-in for an R8-merged holder under a renamed name (UI host): CircularProgressIndicator, as ft2.t; the app's content card. */
public final class ResultKt {
   private ResultKt() {
   }

   // CircularProgressIndicator(modifier, color, trackColor, strokeWidth)
   public static void progressIndicator(Object modifier, long color, long trackColor, float strokeWidth, gr2 composer, int changed, int defaults) {
      ft2.t((so4) modifier, color, trackColor, strokeWidth, composer, changed, defaults);
   }

   // the app's content card: content (ColumnScope content) on containerColor in contentColor, within contentPadding
   public static void contentCard(so4 modifier, long containerColor, long contentColor, Object border, r75 contentPadding, Object content,
         gr2 composer, int changed, int defaults) {
      uihost.Material.INSTANCE.card(composer, modifier, containerColor, 0L, null, contentPadding, () -> {
         uihost.Effects.provide(composer, uihost.Locals.contentColor.a(contentColor), (c, flags) -> {
            ((kotlin.jvm.functions.Function3) content).invoke(null, c, 0);
            return kotlin.Unit.INSTANCE;
         });
         return kotlin.Unit.INSTANCE;
      });
   }

   // kotlin.ResultKt.throwOnFailure(result)
   public static void throwOnFailure(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }

   // the app's icon tile: the icon in color on a tint of it, size dp square; bit 2 of defaults: no modifier
   public static void iconTile(RefreshKind icon, so4 modifier, long color, float size, gr2 composer, int changed, int defaults) {
      so4 base = (defaults & 2) != 0 || modifier == null ? po4.e : modifier;
      uihost.Ui.INSTANCE.box(composer, base.F(new uihost.SizeElement(size, size)).F(uihost.Ui.INSTANCE.background(s31.b(0.14F, color), size / 4)),
            uihost.Ui.INSTANCE.getCenter(), () -> {
               AppRefresh.icon(icon, new uihost.SizeElement(size / 2, size / 2), color, composer, 0, 0);
               return kotlin.Unit.INSTANCE;
            });
   }

   // the app's small action button: content (RowScope content) on the primary colour within contentPadding
   public static void actionButton(kotlin.jvm.functions.Function0 onClick, so4 modifier, boolean enabled, Object p3, Object p4,
         r75 contentPadding, Object content, gr2 composer, int changed, int defaults) {
      ft2.x(onClick, modifier, enabled, null, null, null, contentPadding, content, composer, changed, 0);
   }

   // Compose's updateChangedFlags(flags)
   public static int updateChangedFlags(int flags) {
      return RuntimeHelpers.updateFlags(flags);
   }

   // ChatContentLambda: Card(modifier, containerColor, borderColor, onClick, contentPadding, content, composer, changed, mask)
   public static void card(Object modifier, long containerColor, long borderColor, Object onClick, ContentPadding contentPadding,
         Object content, gr2 composer, int changed, int mask) {
      r75 padding = contentPadding == null ? null : new r75(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom);
      Surfaces.card(modifier, containerColor, borderColor, (kotlin.jvm.functions.Function0) onClick, padding, content, composer, changed, mask);
   }
}
