package unnamed;

import kotlin.Unit;
import uihost.ClickableElement;
import uihost.PaddingElement;

/** Stand-in for Compose's padding and clickable modifiers under a renamed holder (UI host). */
public final class ModifierExtensions {
   private ModifierExtensions() {
   }

   // PaddingValues(horizontal, vertical)
   public static r75 paddingValues(float horizontal, float vertical) {
      return new r75(horizontal, vertical, horizontal, vertical);
   }

   // Modifier.padding$default(horizontal, vertical, mask): a set bit leaves its side at 0
   public static so4 paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) {
      float h = (mask & 1) != 0 ? 0.0F : horizontal;
      float v = (mask & 2) != 0 ? 0.0F : vertical;
      return ((so4) modifier).F(new PaddingElement(h, v, h, v));
   }

   // Modifier.padding$default(start, top, end, bottom, mask): a set bit leaves its side at 0
   public static so4 paddingEach(Object modifier, float start, float top, float end, float bottom, int mask) {
      return ((so4) modifier).F(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : end,
            (mask & 8) != 0 ? 0.0F : bottom));
   }

   // Modifier.clickable$default(enabled, onClickLabel, onClick, mask): bit 0 leaves it enabled
   public static so4 clickable(Object modifier, boolean enabled, String onClickLabel, ActionCallback onClick, int mask) {
      return ((so4) modifier).F(new ClickableElement((mask & 1) != 0 || enabled, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }));
   }

   // a drawing modifier (drawBehind/drawWithContent): the host draws nothing beyond Views, so the modifier stays
   public static so4 decorate(Object modifier, ip2 draw) {
      return (so4) modifier;
   }
}
