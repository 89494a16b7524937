package unnamed;

import uihost.Colors;

/** Stand-in for Compose members under a renamed holder (UI host). */
public final class ComposeUtils {
   private ComposeUtils() {
   }

   // Composer.compoundKeyHash
   public static long compositeKeyHash(gr2 composer) {
      return composer.T;
   }

   // Color(argb)
   public static long color(long argb) {
      return Colors.of(argb);
   }
}
