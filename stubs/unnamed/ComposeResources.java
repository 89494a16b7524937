package unnamed;

import android.content.Context;

/** Stand-in for Compose's resource and modifier helpers under a renamed name (UI host). */
public final class ComposeResources {
   private ComposeResources() {
   }

   // materializeModifier(composer, modifier): the host's modifiers need no composition.
   public static so4 composed(gr2 composer, Object modifier) {
      return (so4) modifier;
   }

   // stringResource(id)
   public static String stringResource(int id, gr2 composer) {
      return ((Context) composer.k(ak.b)).getString(id);
   }

   // stringResource(id, formatArgs)
   public static String formattedStringResource(int id, Object[] args, gr2 composer) {
      return ((Context) composer.k(ak.b)).getString(id, args);
   }
}
