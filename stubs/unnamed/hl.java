package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Stand-in for the component callbacks Compose's graphics context registers under its obfuscated name: the UI host keeps no layers to trim. */
public final class hl implements ComponentCallbacks2 {
   @Override
   public void onTrimMemory(int level) {
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
   }

   @Override
   public void onLowMemory() {
   }
}
