package unnamed;

/** A DAO of taixu.db (AppDatabase.pinnedMessageDao()); its queries come with the files that call them. */
public final class PinnedMessageDao extends AppDatabase {
   public PinnedMessageDao(RoomDatabase db) {
      super(db);
   }
}
