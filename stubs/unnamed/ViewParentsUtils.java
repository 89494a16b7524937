package unnamed;

import android.app.PendingIntent;

/** Stand-in for R8-merged Android helpers under a renamed name (UI host's text classification). */
public final class ViewParentsUtils {
   private ViewParentsUtils() {
   }

   // PendingIntent.send(), whose checked exception Kotlin callers do not declare
   public static void send(PendingIntent intent) {
      try {
         intent.send();
      } catch (PendingIntent.CanceledException e) {
         throw new IllegalStateException(e);
      }
   }
}
