package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class s58 {
   private s58() {
   }

   // isSystemInDarkTheme()
   public static boolean U(gr2 composer) {
      Context context = (Context) composer.k(ak.b);
      return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
   }
}
