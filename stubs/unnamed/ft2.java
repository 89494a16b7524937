package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uihost.Ui;

/** Stand-in for an R8-merged holder of Material3 members under its obfuscated name (UI host). */
public final class ft2 {
   private ft2() {
   }

   private static Function0<Unit> content(Function2 block, gr2 composer) {
      if (block == null) {
         return null;
      }
      return () -> {
         block.invoke(composer, 0);
         return Unit.INSTANCE;
      };
   }

   // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text)
   public static void o(Function0 onDismissRequest, Function2 confirmButton, so4 modifier, Function2 dismissButton, Function2 title,
         Function2 text, gr2 composer, int changed, int defaults) {
      Ui.INSTANCE.alertDialog(composer, () -> {
         onDismissRequest.invoke();
         return Unit.INSTANCE;
      }, content(confirmButton, composer), content(dismissButton, composer), content(title, composer), content(text, composer));
   }

   // CircularProgressIndicator(modifier, color, trackColor, strokeWidth); bit 2 of defaults: primary
   // colour, bit 8: 4dp stroke.
   public static void t(so4 modifier, long color, long trackColor, float strokeWidth, gr2 composer, int changed, int defaults) {
      long resolved = (defaults & 2) != 0 ? Ui.INSTANCE.colors(composer).a : color;
      Ui.INSTANCE.circularProgress(composer, modifier, resolved, (defaults & 8) != 0 ? 4.0F : strokeWidth);
   }
}
