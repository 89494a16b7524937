package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

/**
 * The open callback CorruptionHandler is made with (androidx.sqlite's open-helper Callback);
 * ConnectionManager is one. delete removes a database file with its journal and WAL files.
 */
public class CorruptionCallback {
   public static void delete(String path) {
      // An in-memory database or a blank name has no file.
      if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
         return;
      }
      Log.w("SupportSQLite", "deleting the database file: " + path);
      try {
         SQLiteDatabase.deleteDatabase(new File(path));
      } catch (Exception e) {
         Log.w("SupportSQLite", "delete failed: ", e);
      }
   }
}
