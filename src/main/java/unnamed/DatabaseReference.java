package unnamed;

/** The database a connection manager's transactions belong to. */
public final class DatabaseReference {
   public final RoomDatabase database;

   public DatabaseReference(RoomDatabase database) {
      this.database = database;
   }
}
