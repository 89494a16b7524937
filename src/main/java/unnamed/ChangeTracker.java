package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The database's change tracker (Room's InvalidationTracker): observers name the tables they
 * read, and after each write that changed one of those tables RoomDatabase.perform calls them back.
 * It also counts each table's changes, for the table-observer flows. lock guards the observer list.
 */
public final class ChangeTracker implements TableChangeTracker {
   public final Object lock = new Object();
   public final TriggerTracker triggerTracker;
   private final RoomDatabase database;
   private final String[] tableNames;
   private final Map<Runnable, int[]> observers = new LinkedHashMap<>();
   private final MutableStateFlow<int[]> changeCounts;

   public ChangeTracker(RoomDatabase database, String... tableNames) {
      this.database = database;
      this.tableNames = tableNames;
      this.triggerTracker = new TriggerTracker(tableNames);
      this.changeCounts = StateFlowKt.MutableStateFlow(new int[tableNames.length]);
   }

   @Override
   public final TableStates getCounter() {
      return this.triggerTracker.tableStates;
   }

   @Override
   public final RoomDatabase getDatabase() {
      return this.database;
   }

   @Override
   public final Flow<int[]> getInvalidations() {
      return this.changeCounts;
   }

   /** Calls onChange after each write to any of tables; IllegalArgumentException names an unknown table. */
   public final void addObserver(String[] tables, Runnable onChange) {
      int[] ids = new int[tables.length];
      for (int i = 0; i < tables.length; i++) {
         ids[i] = tableId(tables[i]);
      }
      synchronized (this.lock) {
         this.observers.put(onChange, ids);
      }
      this.triggerTracker.tableStates.add(ids, 1);
   }

   public final void removeObserver(Runnable onChange) {
      int[] ids;
      synchronized (this.lock) {
         ids = this.observers.remove(onChange);
      }
      if (ids != null) {
         this.triggerTracker.tableStates.add(ids, -1);
      }
   }

   private int tableId(String table) {
      for (int id = 0; id < this.tableNames.length; id++) {
         if (this.tableNames[id].equalsIgnoreCase(table)) {
            return id;
         }
      }
      throw new IllegalArgumentException("There is no table with name " + table.toLowerCase(Locale.ROOT));
   }

   final void sync(Database db) {
      this.triggerTracker.sync(db);
   }

   /**
    * Reads and clears the tables the triggers marked since the last call, then calls back each
    * observer of one of them. Runs in its own transaction, so on the connection that holds the log.
    */
   final void refresh(Database db) {
      if (!this.triggerTracker.tracksAny()) {
         return;
      }
      List<Integer> changed = new ArrayList<>();
      SQLiteDatabase sqlite = db.database;
      sqlite.beginTransactionNonExclusive();
      try {
         Cursor2 log = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1");
         try {
            while (log.step()) {
               changed.add((int) log.getLong(0));
            }
         } finally {
            log.close();
         }
         if (!changed.isEmpty()) {
            SqlExecutor.execute(db, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
         }
         sqlite.setTransactionSuccessful();
      } finally {
         sqlite.endTransaction();
      }
      if (changed.isEmpty()) {
         return;
      }
      int[] counts = this.changeCounts.getValue().clone();
      for (int id : changed) {
         counts[id]++;
      }
      this.changeCounts.setValue(counts);
      List<Runnable> notified = new ArrayList<>();
      synchronized (this.lock) {
         for (Map.Entry<Runnable, int[]> observer : this.observers.entrySet()) {
            for (int id : observer.getValue()) {
               if (changed.contains(id)) {
                  notified.add(observer.getKey());
                  break;
               }
            }
         }
      }
      for (Runnable observer : notified) {
         observer.run();
      }
   }
}
