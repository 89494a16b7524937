package unnamed;

import android.util.Log;

/** Stand-in for a renamed error-reporting helper: logs the failure; the caller goes on. */
public final class ErrorHelpers {
   private ErrorHelpers() {
   }

   public static void fail(String message) {
      Log.e("TaiXu", message);
   }
}
