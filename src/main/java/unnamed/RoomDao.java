package unnamed;

/** A DAO of taixu.db (AppDatabase.roomDao()); its queries come with the files that call them. */
public final class RoomDao extends AppDatabase {
   public RoomDao(RoomDatabase db) {
      super(db);
   }
}
