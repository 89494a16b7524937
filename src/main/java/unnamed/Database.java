package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.IOException;

/**
 * The runtime's connection: one open android SQLiteDatabase. The open-time callbacks, the DAO
 * lambdas and the insert adapters all receive this object, under the names Database,
 * SQLiteConnection and da6; each of query, prepare and W gives a new statement.
 */
public final class Database implements SQLiteConnection, da6, Closeable, SqliteConnection, DbConnection {
   public final SQLiteDatabase database;

   public Database(SQLiteDatabase database) {
      this.database = database;
   }

   public final Cursor2 query(String sql) {
      return new Cursor2(this.database, sql);
   }

   @Override
   public final Cursor2 prepare(String sql) {
      return new Cursor2(this.database, sql);
   }

   @Override
   public final Cursor2 W(String sql) {
      return new Cursor2(this.database, sql);
   }

   @Override
   public final void close() throws IOException {
      this.database.close();
   }
}
