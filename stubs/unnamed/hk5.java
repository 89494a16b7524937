package unnamed;

import uihost.SizeChangedElement;

/** Stand-in for an R8-merged holder under its obfuscated name (UI host): Compose's onSizeChanged. */
public final class hk5 {
   private hk5() {
   }

   // onSizeChanged(onSizeChanged): the handler gets the size in px as a Long, width shl 32 or height.
   public static so4 N(so4 modifier, ip2 onSizeChanged) {
      return modifier.F(new SizeChangedElement(onSizeChanged));
   }
}
