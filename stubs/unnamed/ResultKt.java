package unnamed;

/** Stand-in for an R8-merged holder under a renamed name (UI host): CircularProgressIndicator, as ft2.t. */
public final class ResultKt {
   private ResultKt() {
   }

   // CircularProgressIndicator(modifier, color, trackColor, strokeWidth)
   public static void progressIndicator(Object modifier, long color, long trackColor, float strokeWidth, gr2 composer, int changed, int defaults) {
      ft2.t((so4) modifier, color, trackColor, strokeWidth, composer, changed, defaults);
   }

   // kotlin.ResultKt.throwOnFailure(result)
   public static void throwOnFailure(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }
}
