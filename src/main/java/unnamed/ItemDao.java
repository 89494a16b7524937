package unnamed;

/** A DAO of taixu.db (AppDatabase.itemDao()); its queries come with the files that call them. */
public final class ItemDao extends AppDatabase implements CallDao {
   public ItemDao(RoomDatabase db) {
      super(db);
   }
}
