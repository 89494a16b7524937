package unnamed;

/** A DAO of taixu.db (AppDatabase.contactSyncDao()): the tool registry's rows of tools; dispatcher is the database its work runs on. */
public final class ContactSyncDao extends AppDatabase {
   public final CoroutineContextHolder2 dispatcher;

   public ContactSyncDao(RoomDatabase db) {
      super(db);
      this.dispatcher = db;
   }
}
