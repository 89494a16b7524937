package unnamed;

/** Compose's Spacer under a renamed holder (UI host). */
public final class Spacers {
   private Spacers() {
   }

   // Spacer(modifier)
   public static void spacer(gr2 composer, Object modifier) {
      wl6.e(composer, (so4) modifier);
   }
}
