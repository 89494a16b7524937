package unnamed;

/** A DAO of taixu.db (AppDatabase.forwardDao()); its queries come with the files that call them. */
public final class ForwardDao extends AppDatabase {
   public ForwardDao(RoomDatabase db) {
      super(db);
   }
}
