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
}
