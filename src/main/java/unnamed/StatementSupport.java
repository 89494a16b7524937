package unnamed;

/** Column lookup on the runtime's statements (Room's getColumnIndexOrThrow). */
public final class StatementSupport {
   private StatementSupport() {
   }

   public static int columnIndex(SQLiteStatement statement, String name) {
      return Cursor2.getColumnIndexOrThrow(statement, name);
   }
}
