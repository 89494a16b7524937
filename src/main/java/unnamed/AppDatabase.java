package unnamed;

/** Base of the DAOs: db is the database their work runs on. */
public abstract class AppDatabase {
   public final RoomDatabase db;

   protected AppDatabase(RoomDatabase db) {
      this.db = db;
   }

   public final RoomDatabase getDatabase() {
      return this.db;
   }
}
