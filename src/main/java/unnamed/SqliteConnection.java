package unnamed;

/** A connection straight on android.database.sqlite (Database is one). */
public interface SqliteConnection extends ConnectionNode {
}
