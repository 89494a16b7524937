package unnamed;

import kotlin.Unit;

/**
 * The install task DAO: one install_tasks row per distro and tool, written through
 * installTaskAdapter (INSERT OR REPLACE), then finished with its last state.
 */
public final class InstallTaskDao extends AppDatabase {
   public final TableInsertAdapter installTaskAdapter = new TableInsertAdapter(19);

   public InstallTaskDao(RoomDatabase db) {
      super(db);
   }

   public final void record(InstallTask task) {
      this.db.perform(false, true, connection -> {
         this.installTaskAdapter.O((da6) connection, task);
         return Unit.INSTANCE;
      });
   }

   /** Sets the task's state and message; updatedAt becomes now. */
   public final void finish(String distroId, String toolId, String state, String message) {
      this.db.perform(false, true, connection -> {
         Cursor2 statement = ((da6) connection).W("UPDATE install_tasks SET state = ?, message = ?, updatedAt = ? WHERE distroId = ? AND toolId = ?");
         try {
            statement.bindText(1, state);
            statement.bindText(2, message);
            statement.bindLong(System.currentTimeMillis(), 3);
            statement.bindText(4, distroId);
            statement.bindText(5, toolId);
            statement.step();
         } finally {
            statement.close();
         }
         return Unit.INSTANCE;
      });
   }
}
