package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

/** Stand-in for androidx.window's bounds compat helpers under their obfuscated name; e is the one for API 30 and above. */
public class mc0 {
   public static final mc0 e = new mc0();

   // currentWindowBounds(activity): the window manager's current window metrics
   public Rect a(Activity activity) {
      WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
      return windowManager.getCurrentWindowMetrics().getBounds();
   }
}
