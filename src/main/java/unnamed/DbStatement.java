package unnamed;

/** The runtime's statement under a renamed name: Cursor2 is the one implementation. */
public interface DbStatement extends SQLiteStatement {
}
