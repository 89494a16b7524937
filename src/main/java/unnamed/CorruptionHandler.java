/*
 * Responds to SQLite corruption reports by deleting the affected database files. It first makes
 * sure the shared TaskSet caches a Database wrapper for the reported database. If that database is
 * closed, only its own file is deleted. Otherwise it lists the attached databases and closes the
 * wrapper, then deletes each attached file, or the main file if the list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final CorruptionCallback callback;
    public final TaskSet holder;

    public CorruptionHandler(CorruptionCallback corruptionCallback, TaskSet taskSet) {
        this.callback = corruptionCallback;
        this.holder = taskSet;
    }

    @Override
    public final void onCorruption(SQLiteDatabase db) {
        int unusedState = OpenHelper.STATE;
        // The TaskSet is shared state, so replacing current here also changes what later users of
        // the holder see.
        TaskSet holder = this.holder;
        Database task = (Database) holder.current;
        // Reuse the cached wrapper only when it wraps this database
        if (task == null || !task.database.equals(db)) {
            task = new Database(db);
            holder.current = task;
        }
        SQLiteDatabase database = task.database;
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + task + ".path");
        // A closed database is handled by deleting its own path only, skipping the attach listing
        // and close.
        if (!database.isOpen()) {
            String path = database.getPath();
            if (path != null) {
                CorruptionCallback.delete(path);
            }
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                // A failure to list attached databases is swallowed, which leaves list null so
                // that the finally block deletes only the main file.
                list = database.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                task.close();
            } catch (IOException ignored) {
            }
        } finally {
            // This runs even if close throws something other than IOException, so deletion is
            // still attempted before that error propagates.
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    Object second = pair.second;
                    // getClass() forces a NullPointerException if an attached entry has no path.
                    second.getClass();
                    CorruptionCallback.delete((String) second);
                }
            } else {
                String path = database.getPath();
                if (path != null) {
                    CorruptionCallback.delete(path);
                }
            }
        }
    }
}
