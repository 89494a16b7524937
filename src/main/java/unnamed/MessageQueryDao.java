package unnamed;

/** The mcp_servers DAO: rows are written through serverAdapter (TableInsertAdapter 20, OR REPLACE on id). */
public final class MessageQueryDao extends AppDatabase {
   public final TableInsertAdapter serverAdapter = new TableInsertAdapter(20);

   public MessageQueryDao(RoomDatabase db) {
      super(db);
   }
}
