package unnamed;

/** A DAO of taixu.db (AppDatabase.contactDao()); its queries come with the files that call them. */
public final class ContactDao extends AppDatabase {
   public ContactDao(RoomDatabase db) {
      super(db);
   }
}
