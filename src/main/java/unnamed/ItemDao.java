/*
 * Stores and reads workspace projects in the workspaces table, each call running inside
 * db.perform. insert writes one row with INSERT OR REPLACE. findByName and getAll both go through
 * the private query helper, which turns each cursor row into a ProjectRecord.
 */
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

/** A DAO of taixu.db (AppDatabase.itemDao()): the workspace's projects (table workspaces). */
public final class ItemDao extends AppDatabase implements CallDao {
   public ItemDao(RoomDatabase db) {
      super(db);
   }

   @Override
   public final ProjectRecord findByName(final String name) {
      List<ProjectRecord> rows = this.query("SELECT * FROM `workspaces` WHERE `name` = ?", new String[]{name});
      // No match gives an empty list and so null; if several rows match, only the first in cursor
      // order is returned.
      return rows.isEmpty() ? null : rows.get(0);
   }

   @Override
   public final List<ProjectRecord> getAll() {
      return this.query("SELECT * FROM `workspaces` ORDER BY `createdAt`", new String[0]);
   }

   // A project of the same name is replaced.
   @Override
   public final void insert(final ProjectRecord record) {
      // ownsDirectory is written as 1 or 0, and query reads any nonzero value back as true.
      this.db.perform(false, true, connection -> {
         ((Database) connection).database.execSQL(
               "INSERT OR REPLACE INTO `workspaces` (`name`,`path`,`createdAt`,`ownsDirectory`) VALUES (?,?,?,?)",
               new Object[]{record.name, record.path, record.createdAt, record.ownsDirectory ? 1 : 0});
         return kotlin.Unit.INSTANCE;
      });
   }

   @SuppressWarnings("unchecked")
   private List<ProjectRecord> query(final String sql, final String[] args) {
      // perform returns Object, hence the unchecked cast to the list the lambda builds.
      return (List<ProjectRecord>) this.db.perform(true, false, connection -> {
         final List<ProjectRecord> rows = new ArrayList<>();
         // The try-with-resources closes the cursor even when getColumnIndexOrThrow throws because
         // a column is missing.
         try (Cursor cursor = ((Database) connection).database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
               rows.add(new ProjectRecord(
                     cursor.getString(cursor.getColumnIndexOrThrow("name")),
                     cursor.getString(cursor.getColumnIndexOrThrow("path")),
                     cursor.getLong(cursor.getColumnIndexOrThrow("createdAt")),
                     cursor.getInt(cursor.getColumnIndexOrThrow("ownsDirectory")) != 0));
            }
         }
         return rows;
      });
   }
}
