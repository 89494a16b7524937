package unnamed;

import kotlin.Unit;
import uihost.Ui;

/** Material3's SurfaceKt under a renamed holder (UI host). */
public final class SurfaceCalls {
   private SurfaceCalls() {
   }

   // Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
   public static void surface(Modifier modifier, WeakMap shape, long color, long contentColor, float tonalElevation, float shadowElevation,
         BorderStrokeSpec border, ContentFunction content, Composer composer, int changed, int defaults) {
      float corner = shape instanceof u46 ? ((u46) shape).getCornerDp() : 0.0F;
      Ui.INSTANCE.surface(composer, (so4) modifier, corner, color, border, () -> {
         content.invoke(composer, 0);
         return Unit.INSTANCE;
      });
   }
}
