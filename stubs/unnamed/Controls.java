package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import uihost.Ui;

/** Stand-in for Material3's buttons, Switch and stringResource under a renamed holder (UI host). */
public final class Controls {
   private Controls() {
   }

   // IconButton-like (onClick, modifier, enabled, contentDescription, icon), as ft2.v; bit 2 of defaults: no modifier, bit 4: enabled
   public static void actionButton(Function0 onClick, Object modifier, boolean enabled, String contentDescription, Object icon,
         gr2 composer, int changed, int defaults) {
      ft2.v(onClick, (so4) modifier, enabled, contentDescription, icon, composer, changed, defaults);
   }

   // stringResource(id)
   public static String stringResource(int id, gr2 composer) {
      return ft2.q0(id, composer);
   }

   // Switch(checked, onCheckedChange, modifier, enabled, colors); bit 4 of mask: no modifier, bit 8: enabled
   public static void switchToggle(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, Object colors,
         gr2 composer, int changed, int mask) {
      uihost.Controls.INSTANCE.toggle(composer, checked, onCheckedChange == null ? null : now -> {
         onCheckedChange.invoke(now);
         return Unit.INSTANCE;
      }, (mask & 4) != 0 ? null : (so4) modifier, (mask & 8) != 0 || enabled);
   }

   // TextButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content: RowScope content); bit 2 of
   // defaults: no modifier, bit 4: enabled
   public static void textButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
         Object contentPadding, Object content, gr2 composer, int changed, int defaults) {
      Ui.INSTANCE.button(composer, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, (defaults & 2) != 0 || modifier == null ? po4.e : (so4) modifier, (defaults & 4) != 0 || enabled, false, () -> {
         if (content instanceof Function3) {
            ((Function3) content).invoke(null, composer, 0);
         } else {
            ((Function2) content).invoke(composer, 0);
         }
         return Unit.INSTANCE;
      });
   }
}
