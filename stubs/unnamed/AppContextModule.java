package unnamed;

import android.content.Context;

/** Stand-in for Hilt's ApplicationContextModule under the name the component registry uses. */
public final class AppContextModule extends AppContextHolder {
   public AppContextModule(Context context) {
      super(context);
   }
}
