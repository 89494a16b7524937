package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import uihost.Material;
import uihost.Ui;

/** The settings pages' section card (R8-renamed app code): its content in a column on the surface colour. */
public final class mx6 {
   private mx6() {
   }

   // SectionCard(content)
   public static void m(Object content, gr2 composer, int changed) {
      b41 scheme = Ui.INSTANCE.colors(composer);
      Material.INSTANCE.card(composer, Ui.INSTANCE.fillMaxWidth(), scheme.p, s31.b(0.3F, scheme.s), null, new r75(16.0F, 12.0F, 16.0F, 12.0F), () -> {
         ((Function3) content).invoke(null, composer, 0);
         return Unit.INSTANCE;
      });
   }
}
