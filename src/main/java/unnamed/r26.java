package unnamed;

/** The database as PageLoader takes it (Room's RoomDatabase); RoomDatabase implements it. */
public interface r26 extends CoroutineContextHolder2 {
}
