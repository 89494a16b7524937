package unnamed;

/** What RoomDatabase.createOpenHelper gives ConnectionManager; OpenDelegate is the one kind. */
public interface OpenHelper1 {
}
