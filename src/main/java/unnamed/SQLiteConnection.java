package unnamed;

/**
 * A connection of the app's database runtime (androidx.sqlite's SQLiteConnection): prepare gives a
 * statement to bind, step and close. Database is the one implementation.
 */
public interface SQLiteConnection {
   SQLiteStatement prepare(String sql);
}
