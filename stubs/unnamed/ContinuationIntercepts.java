package unnamed;

/** Stand-in for Room's SQLiteStatementUtil under a renamed name; hands on to the app's database runtime. */
public final class ContinuationIntercepts {
   private ContinuationIntercepts() {
   }

   public static int columnIndex(SQLiteStatement statement, String name) {
      return Cursor2.getColumnIndexOrThrow(statement, name);
   }
}
