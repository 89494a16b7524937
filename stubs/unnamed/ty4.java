package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for androidx.core's NotificationManagerCompat under its obfuscated name: b is the platform's manager. */
public final class ty4 {
   public final Context a;
   public final NotificationManager b;

   public ty4(Context context) {
      this.a = context;
      this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
   }
}
