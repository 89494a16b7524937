package unnamed;

/** Runs one statement to its end on a connection (androidx.sqlite's execSQL). */
public final class SqlExecutor {
   private SqlExecutor() {
   }

   public static void execute(Database db, String sql) {
      Cursor2 statement = db.query(sql);
      try {
         statement.step();
      } finally {
         statement.close();
      }
   }
}
