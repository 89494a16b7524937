/*
 * Reads and writes the subagent table and its settings table through the database's perform call:
 * direct reads pass (true, false), and writes pass (false, true). The observe methods wrap the
 * same row readers, subagents and settings, in flows tied to their table, and fetchAll and
 * fetchSettings map those rows to model types. subagent turns one cursor row into SubagentData for
 * both findById and the list query. Settings are written only to the row with id 1, which is
 * created by whichever upsert runs first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import top.meltador.taixu.core.model.AgentSubagent;

/**
 * A DAO of taixu.db (AppDatabase.contactDao()): the subagents (agent_subagents) and their settings
 * row (agent_subagent_settings, id 1), whose catalogRevision names the built-in catalog stored.
 */
public final class ContactDao extends AppDatabase {
   /**
    * Shared by replaceAll and save, which hand it each SubagentData to write.
    */
   private final TableInsertAdapter subagentAdapter = new TableInsertAdapter(7);

   public ContactDao(RoomDatabase db) {
      super(db);
   }

   public final Flow<List<SubagentData>> observeSubagents() {
      // The table name given is the one the flow is tied to. Each result comes from subagents, so
      // rows arrive ordered by sortOrder, then name.
      return (Flow) FloatMath.createFlow(this.db, new String[]{"agent_subagents"}, connection -> subagents((Database) connection));
   }

   public final Flow<List<BooleanHolder>> observeSettings() {
      return (Flow) FloatMath.createFlow(this.db, new String[]{"agent_subagent_settings"}, connection -> settings((Database) connection));
   }

   public final List<AgentSubagent> fetchAll() {
      List<AgentSubagent> models = new ArrayList<>();
      // Each row goes through toModel, and an empty table gives an empty list.
      for (SubagentData row : (List<SubagentData>) this.db.perform(true, false, connection -> subagents((Database) connection))) {
         models.add(AgentSubagentSettingKt.toModel(row));
      }
      return models;
   }

   public final List<AgentSubagentSetting> fetchSettings() {
      List<AgentSubagentSetting> settings = new ArrayList<>();
      for (BooleanHolder row : (List<BooleanHolder>) this.db.perform(true, false, connection -> settings((Database) connection))) {
         settings.add(AgentSubagentSettingKt.toSetting(row));
      }
      return settings;
   }

   public final SubagentData findById(String id) {
      return (SubagentData) this.db.perform(true, false, connection -> {
         Cursor2 statement = ((Database) connection).query("SELECT * FROM agent_subagents WHERE id = ? LIMIT 1");
         try {
            statement.bindText(1, id);
            // Null when no row has the id.
            return statement.step() ? subagent(statement) : null;
         } finally {
            statement.close();
         }
      });
   }

   /** The catalog revision stored, or null before the settings row exists. */
   public final String storedContactId() {
      // If setEnabled alone has created the row, this yields the empty string that setEnabled
      // inserts, not null.
      return (String) this.db.perform(true, false, connection -> {
         Cursor2 statement = ((Database) connection).query("SELECT catalogRevision FROM agent_subagent_settings WHERE id = 1");
         try {
            return statement.step() ? statement.getText(0) : null;
         } finally {
            statement.close();
         }
      });
   }

   /** In one transaction: the built-in subagents give way to subagents, and revision is stored. */
   public final void replaceAll(String revision, List<SubagentData> subagents) {
      this.db.perform(false, true, connection -> {
         Database database = (Database) connection;
         // Only built-in rows are deleted, so rows with isBuiltin 0 survive a catalog refresh.
         SqlExecutor.execute(database, "DELETE FROM agent_subagents WHERE isBuiltin = 1");
         for (SubagentData subagent : subagents) {
            this.subagentAdapter.O(database, subagent);
         }
         // A first insert also turns automatic delegation on. On conflict only the revision
         // changes, so an earlier setEnabled(false) is kept.
         Cursor2 statement = database.query("INSERT INTO agent_subagent_settings (id, autoDelegationEnabled, catalogRevision) VALUES (1, 1, ?) ON CONFLICT(id) DO UPDATE SET catalogRevision = excluded.catalogRevision");
         try {
            statement.bindText(1, revision);
            statement.step();
         } finally {
            statement.close();
         }
         return Unit.INSTANCE;
      });
   }

   /** Stores subagent; when it was stored under another id (originalId), that row goes. */
   public final void save(String originalId, SubagentData subagent) {
      this.db.perform(false, true, connection -> {
         Database database = (Database) connection;
         // The old row is removed inside the same perform call before the write, so changing the
         // id from a to b leaves only b.
         if (!originalId.equals(subagent.id)) {
            deleteRow(database, originalId);
         }
         this.subagentAdapter.O(database, subagent);
         return Unit.INSTANCE;
      });
   }

   public final void delete(String id) {
      this.db.perform(false, true, connection -> {
         deleteRow((Database) connection, id);
         return Unit.INSTANCE;
      });
   }

   public final Object clear() {
      return this.db.perform(false, true, connection -> {
         // Unlike replaceAll, this also deletes built-in rows. The settings row and its stored
         // revision are left as they are.
         SqlExecutor.execute((Database) connection, "DELETE FROM agent_subagents");
         return Unit.INSTANCE;
      });
   }

   /** Turns automatic delegation to subagents on or off. */
   public final void setEnabled(boolean enabled) {
      this.db.perform(false, true, connection -> {
         // A new row gets '' as its revision. An existing row keeps its revision and changes only
         // the flag.
         Cursor2 statement = ((Database) connection).query("INSERT INTO agent_subagent_settings (id, autoDelegationEnabled, catalogRevision) VALUES (1, ?, '') ON CONFLICT(id) DO UPDATE SET autoDelegationEnabled = excluded.autoDelegationEnabled");
         try {
            statement.bindLong(enabled ? 1L : 0L, 1);
            statement.step();
         } finally {
            statement.close();
         }
         return Unit.INSTANCE;
      });
   }

   /** Turns one subagent on or off. */
   public final void updateSetting(String id, boolean enabled) {
      this.db.perform(false, true, connection -> {
         // An unknown id matches no row and changes nothing, without an error.
         Cursor2 statement = ((Database) connection).query("UPDATE agent_subagents SET isEnabled = ? WHERE id = ?");
         try {
            statement.bindLong(enabled ? 1L : 0L, 1);
            statement.bindText(2, id);
            statement.step();
         } finally {
            statement.close();
         }
         return Unit.INSTANCE;
      });
   }

   private static void deleteRow(Database database, String id) {
      Cursor2 statement = database.query("DELETE FROM agent_subagents WHERE id = ?");
      try {
         statement.bindText(1, id);
         statement.step();
      } finally {
         statement.close();
      }
   }

   private static List<SubagentData> subagents(Database database) {
      // sortOrder decides first, and name breaks ties between equal sortOrder values.
      Cursor2 statement = database.query("SELECT * FROM agent_subagents ORDER BY sortOrder, name");
      try {
         List<SubagentData> rows = new ArrayList<>();
         while (statement.step()) {
            rows.add(subagent(statement));
         }
         return rows;
      } finally {
         statement.close();
      }
   }

   private static SubagentData subagent(Cursor2 row) {
      // These two columns may be NULL and map to null. The rest are read as non-null, the flags as
      // nonzero longs and sortOrder narrowed to int.
      int defaultModelId = Cursor2.getColumnIndexOrThrow(row, "defaultModelId");
      int defaultModelVariant = Cursor2.getColumnIndexOrThrow(row, "defaultModelVariant");
      return new SubagentData(row.getText(Cursor2.getColumnIndexOrThrow(row, "id")), row.getText(Cursor2.getColumnIndexOrThrow(row, "name")),
            row.getText(Cursor2.getColumnIndexOrThrow(row, "description")), row.getText(Cursor2.getColumnIndexOrThrow(row, "systemPrompt")),
            row.isNull(defaultModelId) ? null : row.getText(defaultModelId), row.isNull(defaultModelVariant) ? null : row.getText(defaultModelVariant),
            row.getText(Cursor2.getColumnIndexOrThrow(row, "departmentId")), row.getLong(Cursor2.getColumnIndexOrThrow(row, "isEnabled")) != 0L,
            row.getLong(Cursor2.getColumnIndexOrThrow(row, "isBuiltin")) != 0L, (int) row.getLong(Cursor2.getColumnIndexOrThrow(row, "sortOrder")));
   }

   private static List<BooleanHolder> settings(Database database) {
      // Every row is returned, though this class writes only id 1.
      Cursor2 statement = database.query("SELECT * FROM agent_subagent_settings ORDER BY id");
      try {
         List<BooleanHolder> rows = new ArrayList<>();
         while (statement.step()) {
            rows.add(new BooleanHolder((int) statement.getLong(Cursor2.getColumnIndexOrThrow(statement, "id")),
                  statement.getLong(Cursor2.getColumnIndexOrThrow(statement, "autoDelegationEnabled")) != 0L,
                  statement.getText(Cursor2.getColumnIndexOrThrow(statement, "catalogRevision"))));
         }
         return rows;
      } finally {
         statement.close();
      }
   }
}
