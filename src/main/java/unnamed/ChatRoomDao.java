package unnamed;

/** A DAO of taixu.db (AppDatabase.chatRoomDao()); its queries come with the files that call them. */
public final class ChatRoomDao extends AppDatabase {
   public ChatRoomDao(RoomDatabase db) {
      super(db);
   }
}
