package unnamed;

import uihost.RoundRect;

/** Stand-in for Compose UI's Outline.Rounded under its obfuscated name. */
public final class b65 extends ar2 {
   public final RoundRect c;

   public b65(RoundRect roundRect) {
      this.c = roundRect;
   }
}
