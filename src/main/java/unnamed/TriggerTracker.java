package unnamed;

/**
 * Keeps one AFTER INSERT, UPDATE and DELETE trigger on each observed table. A trigger marks the
 * table's row in room_table_modification_log, the log onOpen creates on each connection (as a TEMP
 * table when useTempTable is set); a table without observers loses its triggers.
 */
public final class TriggerTracker {
   private static final String[] OPERATIONS = {"INSERT", "UPDATE", "DELETE"};

   public final boolean useTempTable;
   public final TableStates tableStates;
   private final String[] tableNames;
   private final boolean[] tracked;

   TriggerTracker(String[] tableNames) {
      this.useTempTable = true;
      this.tableNames = tableNames;
      this.tableStates = new TableStates(tableNames.length);
      this.tracked = new boolean[tableNames.length];
   }

   final boolean tracksAny() {
      for (boolean table : this.tracked) {
         if (table) {
            return true;
         }
      }
      return false;
   }

   /** Creates and drops triggers as the observer counts now ask, when a sync is due. */
   final void sync(Database db) {
      boolean[] wanted = this.tableStates.takeSync();
      if (wanted == null) {
         return;
      }
      for (int id = 0; id < wanted.length; id++) {
         if (wanted[id]) {
            Cursor2 row = db.query("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
            try {
               row.bindLong(id, 1);
               row.step();
            } finally {
               row.close();
            }
         }
         for (String operation : OPERATIONS) {
            String trigger = "`room_table_modification_trigger_" + this.tableNames[id] + "_" + operation + "`";
            if (wanted[id]) {
               SqlExecutor.execute(db, "CREATE TEMP TRIGGER IF NOT EXISTS " + trigger + " AFTER " + operation + " ON `" + this.tableNames[id]
                     + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            } else if (this.tracked[id]) {
               SqlExecutor.execute(db, "DROP TRIGGER IF EXISTS " + trigger);
            }
         }
         this.tracked[id] = wanted[id];
      }
   }
}
