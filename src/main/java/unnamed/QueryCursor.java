package unnamed;

/**
 * The statement type of the open-time callbacks: moveToFirst runs the statement and moves to its
 * first row, getBoolean reads column 0 as a flag. Cursor2 is the one implementation.
 */
public interface QueryCursor extends AutoCloseable {
   boolean moveToFirst();

   boolean getBoolean();

   @Override
   void close();

   // ConverterFunction: row by row, and a column's text
   boolean moveToNext();

   String getString(int column);
}
