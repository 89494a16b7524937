package unnamed;

/** A DAO of taixu.db (AppDatabase.groupDao()); its queries come with the files that call them. */
public final class GroupDao extends AppDatabase {
   public GroupDao(RoomDatabase db) {
      super(db);
   }
}
