package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import uihost.Ui;

/** Stand-in for Material3's buttons under a renamed holder (UI host); content is a RowScope lambda. */
public final class Buttons {
   private Buttons() {
   }

   // TextButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); bit 2 of defaults: enabled
   public static void textButton(ActionCallback onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
         r75 contentPadding, Object content, gr2 composer, int changed, int defaults) {
      show(onClick, modifier, (defaults & 4) != 0 || enabled, false, content, composer);
   }

   // Button(onClick, modifier, enabled, ..., content); bit 2 of defaults: enabled
   public static void button(ActionCallback onClick, Object modifier, boolean enabled, boolean p3, Object p4, Object p5, Object p6, Object p7,
         Object content, gr2 composer, int changed, int defaults) {
      show(onClick, modifier, (defaults & 4) != 0 || enabled, true, content, composer);
   }

   private static void show(ActionCallback onClick, Object modifier, boolean enabled, boolean filled, Object content, gr2 composer) {
      Ui.INSTANCE.button(composer, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, modifier != null ? (so4) modifier : po4.e, enabled, filled, () -> {
         ((Function3) content).invoke(null, composer, 0);
         return Unit.INSTANCE;
      });
   }

   // TextButton with the flags first (changed, defaults, modifier, onClick, content, composer, shape, contentPadding, border, enabled);
   // bit 4 of defaults: enabled
   public static void textButton(int changed, int defaults, Object modifier, xo2 onClick, Object content, gr2 composer, Object shape,
         Padding contentPadding, Object border, boolean enabled) {
      show(onClick::invoke, modifier, (defaults & 4) != 0 || enabled, false, content, composer);
   }

   // OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); bit 2 of defaults: enabled
   public static void outlinedButton(ActionCallback onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
         Object contentPadding, Object content, gr2 composer, int changed, int defaults) {
      show(onClick, modifier, (defaults & 4) != 0 || enabled, false, content, composer);
   }
}
