package unnamed;

import uihost.KeyEventElement;

/** Stand-in for an R8-merged holder under its obfuscated name (UI host): Compose's onKeyEvent. */
public final class zj {
   private zj() {
   }

   // onKeyEvent(onKeyEvent): the handler gets an android.view.KeyEvent and answers whether it used it.
   public static so4 A(so4 modifier, ip2 onKeyEvent) {
      return modifier.F(new KeyEventElement(onKeyEvent));
   }

   // Dp.VectorConverter and Float.VectorConverter (the host animates without vectors)
   public static final s48 k = new s48() {
   };
   public static final s48 i = new s48() {
   };
   // BorderStroke(width, color)
   public static sb0 a(float width, long color) {
      return new BorderStrokeSpec(width, color);
   }

   // onGloballyPositioned(onPositioned): the host reports no layout positions, so the modifier stays
   public static so4 y(so4 modifier, ip2 onPositioned) {
      return modifier;
   }
}
