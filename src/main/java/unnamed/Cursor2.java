package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.Locale;

/**
 * The runtime's statement over android.database.sqlite. SQL that returns rows (SELECT, WITH,
 * PRAGMA) is prepared as a query whose column names are known at once; the bound values are read
 * when the first step runs it. Any other SQL is compiled and runs on its one step. bindText and
 * bindString take the position first; bindLong and bindDouble take the value first.
 */
public final class Cursor2 implements QueryCursor, SQLiteStatement, DbStatement {
   private final SQLiteProgram program;
   private final Cursor cursor;

   Cursor2(SQLiteDatabase database, String sql) {
      if (returnsRows(sql)) {
         final SQLiteProgram[] query = new SQLiteProgram[1];
         this.cursor = database.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query[0] = sqliteQuery;
            return new SQLiteCursor(driver, editTable, sqliteQuery);
         }, sql, null, null);
         this.program = query[0];
      } else {
         this.cursor = null;
         this.program = database.compileStatement(sql);
      }
   }

   private static boolean returnsRows(String sql) {
      String head = sql.trim();
      int end = 0;
      while (end < head.length() && Character.isLetter(head.charAt(end))) {
         end++;
      }
      String word = head.substring(0, end).toUpperCase(Locale.ROOT);
      return word.equals("SELECT") || word.equals("WITH") || word.equals("PRAGMA");
   }

   /**
    * The index of the named column, also matched in backquotes; IllegalArgumentException names the
    * available columns when there is none (Room's getColumnIndexOrThrow).
    */
   public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
      int count = statement.getColumnCount();
      for (int i = 0; i < count; i++) {
         String column = statement.getColumnName(i);
         if (name.equals(column) || ("`" + name + "`").equals(column)) {
            return i;
         }
      }
      StringBuilder available = new StringBuilder();
      for (int i = 0; i < count; i++) {
         available.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
      }
      throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + available + "]");
   }

   @Override
   public final void bindText(int index, String value) {
      this.program.bindString(index, value);
   }

   public final void bindString(int index, String value) {
      this.program.bindString(index, value);
   }

   public final void bindLong(long value, int index) {
      this.program.bindLong(index, value);
   }

   public final void bindDouble(double value, int index) {
      this.program.bindDouble(index, value);
   }

   public final void bindNull(int index) {
      this.program.bindNull(index);
   }

   @Override
   public final boolean step() {
      if (this.cursor != null) {
         return this.cursor.moveToNext();
      }
      ((android.database.sqlite.SQLiteStatement) this.program).execute();
      return false;
   }

   @Override
   public final boolean moveToFirst() {
      return this.cursor.moveToFirst();
   }

   @Override
   public final boolean getBoolean() {
      return this.cursor.getLong(0) != 0L;
   }

   @Override
   public final long getLong(int column) {
      return this.cursor.getLong(column);
   }

   @Override
   public final String getText(int column) {
      return this.cursor.getString(column);
   }

   @Override
   public final String getString(int column) {
      return this.cursor.getString(column);
   }

   @Override
   public final boolean isNull(int column) {
      return this.cursor.isNull(column);
   }

   @Override
   public final int getColumnCount() {
      return this.cursor == null ? 0 : this.cursor.getColumnCount();
   }

   @Override
   public final String getColumnName(int column) {
      return this.cursor.getColumnName(column);
   }

   @Override
   public final void close() {
      if (this.cursor != null) {
         this.cursor.close();
      }
      this.program.close();
   }

   public final double getDouble(int column) {
      return this.cursor.getDouble(column);
   }

   @Override
   public final boolean moveToNext() {
      return this.cursor.moveToNext();
   }

   // bindText, bindNull and step under the names MultiActionLambda case 14 calls
   public final void t(int index, String value) {
      bindText(index, value);
   }

   public final void h(int index) {
      bindNull(index);
   }

   public final boolean T() {
      return step();
   }
}
