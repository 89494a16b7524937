package unnamed;

/** A DAO of taixu.db (AppDatabase.draftDao()); its queries come with the files that call them. */
public final class DraftDao extends AppDatabase {
   public DraftDao(RoomDatabase db) {
      super(db);
   }
}
