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

   // ApplicationInfo.loadLabel(packageManager) as text
   public static String loadLabel(android.content.pm.ApplicationInfo info, android.content.Context context) {
      return info.loadLabel(context.getPackageManager()).toString();
   }

   // the provider's OpenableColumns.DISPLAY_NAME of uri, null when it gives none
   public static String queryDisplayName(android.content.Context context, android.net.Uri uri) {
      try (android.database.Cursor cursor = context.getContentResolver().query(uri,
            new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
         return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
      }
   }

   // ChatContentLambda: loadLabel under its name
   public static String appLabel(android.content.pm.ApplicationInfo info, android.content.Context context) {
      return loadLabel(info, context);
   }
}
