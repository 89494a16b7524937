package unnamed;

/** A DAO of taixu.db (AppDatabase.profileStore()); its queries come with the files that call them. */
public final class ProfileStore extends AppDatabase {
   public ProfileStore(RoomDatabase db) {
      super(db);
   }
}
