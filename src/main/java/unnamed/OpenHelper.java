package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Opens a database file for ConnectionManager, the part of androidx.sqlite's open helper the
 * runtime keeps: write-ahead logging when asked, and CorruptionHandler as the error handler, which
 * deletes a corrupt file so that the open starts again with an empty one.
 */
public final class OpenHelper {
   /** Read by CorruptionHandler, where R8 left a read of the helper's companion; it holds no state. */
   public static final int STATE = 0;

   private OpenHelper() {
   }

   static Database open(Context context, String name, boolean writeAheadLogging, CorruptionCallback callback, TaskSet holder) {
      File file = context.getDatabasePath(name);
      file.getParentFile().mkdirs();
      int flags = SQLiteDatabase.CREATE_IF_NECESSARY | (writeAheadLogging ? SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING : 0);
      SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(file.getPath(), null, flags, new CorruptionHandler(callback, holder));
      Database database = new Database(sqlite);
      holder.current = database;
      return database;
   }
}
