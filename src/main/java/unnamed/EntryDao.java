package unnamed;

/** A DAO of taixu.db (AppDatabase.entryDao()); its queries come with the files that call them. */
public final class EntryDao extends AppDatabase implements EmojiSource {
   public EntryDao(RoomDatabase db) {
      super(db);
   }
}
