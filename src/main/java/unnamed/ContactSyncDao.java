package unnamed;

/** A DAO of taixu.db (AppDatabase.contactSyncDao()); its queries come with the files that call them. */
public final class ContactSyncDao extends AppDatabase {
   public ContactSyncDao(RoomDatabase db) {
      super(db);
   }
}
