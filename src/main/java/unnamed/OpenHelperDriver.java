package unnamed;

/** The database whose open helper the connection manager opens it with (Room's driver adapter). */
public final class OpenHelperDriver {
   public final RoomDatabase database;

   public OpenHelperDriver(RoomDatabase database) {
      this.database = database;
   }
}
