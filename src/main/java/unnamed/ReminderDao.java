package unnamed;

/** A DAO of taixu.db (AppDatabase.reminderDao()); its queries come with the files that call them. */
public final class ReminderDao extends AppDatabase {
   public ReminderDao(RoomDatabase db) {
      super(db);
   }
}
