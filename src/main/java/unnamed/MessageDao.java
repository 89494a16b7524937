package unnamed;

/** A DAO of taixu.db (AppDatabase.accountDao()); its queries come with the files that call them. */
public final class MessageDao extends AppDatabase {
   public MessageDao(RoomDatabase db) {
      super(db);
   }
}
