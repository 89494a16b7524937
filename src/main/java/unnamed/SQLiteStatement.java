package unnamed;

/**
 * A prepared statement of the app's database runtime (androidx.sqlite's SQLiteStatement). Bind
 * positions start at 1, column indexes at 0. step runs the statement and moves to the next row;
 * it returns false when there is none. Cursor2 is the one implementation.
 */
public interface SQLiteStatement extends AutoCloseable {
   void bindText(int index, String value);

   boolean step();

   long getLong(int column);

   String getText(int column);

   boolean isNull(int column);

   int getColumnCount();

   String getColumnName(int column);

   @Override
   void close();
}
