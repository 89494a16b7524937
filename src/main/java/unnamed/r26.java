package unnamed;

/** The database as PageLoader and m31.K take it (Room's RoomDatabase); RoomDatabase implements it. */
public interface r26 {
}
