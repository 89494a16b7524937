package unnamed;

/** A DAO of taixu.db (AppDatabase.channelDao()); its queries come with the files that call them. */
public final class ChannelDao extends AppDatabase {
   public ChannelDao(RoomDatabase db) {
      super(db);
   }
}
