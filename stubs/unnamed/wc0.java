package unnamed;

import uihost.AlignElement;

/** Stand-in for Compose's BoxScopeInstance under its obfuscated name (UI host). */
public final class wc0 {
   public static final wc0 a = new wc0();

   private wc0() {
   }

   // Modifier.align(alignment) in a Box
   public so4 a(so4 modifier, la0 alignment) {
      return modifier.F(new AlignElement(alignment));
   }
}
