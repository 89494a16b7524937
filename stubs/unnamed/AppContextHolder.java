package unnamed;

import android.content.Context;

/** Stand-in for Hilt's ApplicationContextModule: holds the application context. */
public class AppContextHolder {
   public final Context context;

   public AppContextHolder(Context context) {
      this.context = context;
   }
}
