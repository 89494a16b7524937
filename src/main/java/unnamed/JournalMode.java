package unnamed;

/** How the database file keeps its journal. */
public enum JournalMode {
   TRUNCATE,
   WRITE_AHEAD_LOGGING
}
