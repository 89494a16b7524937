package unnamed;

/** The install log DAO: install_logs rows are written through installLogAdapter (OR ABORT, id 0 generated). */
public final class InstallLogDao extends AppDatabase {
   public final TableInsertAdapter installLogAdapter = new TableInsertAdapter(18);

   public InstallLogDao(RoomDatabase db) {
      super(db);
   }
}
