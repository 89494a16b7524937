package unnamed;

/** A DAO of taixu.db (AppDatabase.logDao()); its queries come with the files that call them. */
public final class LogDao extends AppDatabase {
   public LogDao(RoomDatabase db) {
      super(db);
   }
}
