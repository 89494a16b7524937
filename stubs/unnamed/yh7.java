package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uihost.Ui;

/** Stand-in for Material3's Surface under its obfuscated name (UI host). */
public final class yh7 {
   private yh7() {
   }

   // Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
   public static void a(so4 modifier, u46 shape, long color, long contentColor, float tonalElevation, float shadowElevation, sb0 border,
         Object content, gr2 composer, int changed, int defaults) {
      Ui.INSTANCE.surface(composer, modifier != null ? modifier : po4.e, shape != null ? shape.getCornerDp() : 0.0F, color,
            (BorderStrokeSpec) border, () -> {
               ((Function2) content).invoke(composer, 0);
               return Unit.INSTANCE;
            });
   }

   // Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
   // interactionSource, content); bit 4 of defaults: enabled
   public static void b(Function0 onClick, so4 modifier, boolean enabled, u46 shape, long color, long contentColor, float tonalElevation,
         float shadowElevation, sb0 border, Object interactionSource, Object content, gr2 composer, int changed, int defaults) {
      so4 clickable = (modifier != null ? modifier : po4.e).F(Ui.INSTANCE.clickable((defaults & 4) != 0 || enabled, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }));
      a(clickable, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, 0);
   }
}
