package unnamed;

/** A DAO of taixu.db (AppDatabase.recordDao()); its queries come with the files that call them. */
public final class RecordDao extends AppDatabase implements FilterSource {
   public RecordDao(RoomDatabase db) {
      super(db);
   }
}
