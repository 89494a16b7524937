package unnamed;

import android.database.sqlite.SQLiteConstraintException;

import java.util.Locale;

/**
 * Room's EntityUpsertAdapter: inserts an entity, and when its key is taken updates that row
 * instead, so that the row is never deleted (as INSERT OR REPLACE would, with what refers to it).
 */
public final class z {
   public final InsertAdapter insertAdapter;
   public final UpdateAdapter updateAdapter;

   public z(InsertAdapter insertAdapter, UpdateAdapter updateAdapter) {
      this.insertAdapter = insertAdapter;
      this.updateAdapter = updateAdapter;
   }

   public final void upsert(Object connection, Object entity) {
      try {
         this.insertAdapter.insert(connection, entity);
      } catch (SQLiteConstraintException e) {
         String message = String.valueOf(e.getMessage()).toLowerCase(Locale.ROOT);
         // Another constraint (NOT NULL, a foreign key) fails the upsert as it is.
         if (!message.contains("unique") && !message.contains("primary key")) {
            throw e;
         }
         this.updateAdapter.handle((da6) connection, entity);
      }
   }
}
