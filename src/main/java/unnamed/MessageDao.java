/*
 * Reads and writes the harness_models table of model profiles. Reads turn each row into an
 * AgentConfig by column name through the small typed getters. Writes go through the insert adapter
 * or through statements built by hand, and every query runs inside db.perform. observeAll runs its
 * query again after each change to the table, and setActive changes every row's isActive flag in a
 * single UPDATE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * A DAO of taixu.db (AppDatabase.accountDao()): the model profiles (harness_models, AgentConfig
 * rows), at most one of them active.
 */
public final class MessageDao extends AppDatabase {
   /**
    * Only upsert uses this adapter.
    */
   private final TableInsertAdapter modelAdapter = new TableInsertAdapter(9);

   public MessageDao(RoomDatabase db) {
      super(db);
   }

   /** The profiles, oldest first, again after every change to harness_models. */
   public final Flow<List<AgentConfig>> observeAll() {
      // Ordering by createdAt and then id gives profiles created in the same millisecond a fixed
      // order.
      return (Flow) FloatMath.createFlow(this.db, new String[]{"harness_models"},
            connection -> list((Database) connection, "SELECT * FROM harness_models ORDER BY createdAt, id", null));
   }

   public final AgentConfig findById(String id) {
      return (AgentConfig) this.db.perform(true, false, connection -> {
         // LIMIT 1 with an empty result gives null, so an unknown id returns null and does not
         // throw.
         List<AgentConfig> found = list((Database) connection, "SELECT * FROM harness_models WHERE id = ? LIMIT 1", id);
         return found.isEmpty() ? null : found.get(0);
      });
   }

   /** The active profile, or null when none is. */
   public final AgentConfig findActive() {
      return (AgentConfig) this.db.perform(true, false, connection -> {
         // If several rows ever had isActive = 1, only the first one SQLite returns would come
         // back.
         List<AgentConfig> found = list((Database) connection, "SELECT * FROM harness_models WHERE isActive = 1 LIMIT 1", null);
         return found.isEmpty() ? null : found.get(0);
      });
   }

   /** Writes the profile, or replaces the one of its id. */
   public final void upsert(AgentConfig model) {
      this.db.perform(false, true, connection -> {
         this.modelAdapter.O((Database) connection, model);
         return null;
      });
   }

   /** Makes the profile [id] the active one and every other profile inactive. */
   public final void setActive(String id) {
      this.db.perform(false, true, connection -> {
         // (id = ?) evaluates to 1 for the matching row and 0 for every other row. For example,
         // with profiles a and b, setActive("b") leaves a at 0 and b at 1. An id that matches no
         // row sets every profile inactive.
         Cursor2 statement = ((Database) connection).query("UPDATE harness_models SET isActive = (id = ?)");
         try {
            statement.bindText(1, id);
            statement.step();
         } finally {
            statement.close();
         }
         return null;
      });
   }

   /**
    * The id is bound only when it is non-null, so queries without a placeholder pass null. A query
    * can take at most one parameter.
    */
   private static List<AgentConfig> list(Database connection, String sql, String id) {
      Cursor2 statement = connection.query(sql);
      try {
         if (id != null) {
            statement.bindText(1, id);
         }
         List<AgentConfig> rows = new ArrayList<>();
         while (statement.step()) {
            // Flag columns are stored as integers, and any non-zero value reads as true.
            // apiKeyCount and requestsPerMinutePerKey are narrowed from long to int.
            rows.add(new AgentConfig(text(statement, "id"), text(statement, "name"), text(statement, "provider"), text(statement, "model"),
                  text(statement, "baseUrl"), text(statement, "secretRef"), number(statement, "isActive") != 0L, number(statement, "createdAt"),
                  real(statement, "temperature"), whole(statement, "maxTokens"), real(statement, "topP"), text(statement, "reasoningMode"),
                  text(statement, "reasoningEffort"), text(statement, "toolCallMode"), whole(statement, "contextTokens"),
                  text(statement, "customHeaders"), number(statement, "pureChatMode") != 0L, number(statement, "visionEnabled") != 0L,
                  number(statement, "imageGenerationEnabled") != 0L, number(statement, "responseApiEnabled") != 0L,
                  (int) number(statement, "apiKeyCount"), (int) number(statement, "requestsPerMinutePerKey")));
         }
         return rows;
      } finally {
         statement.close();
      }
   }

   private static String text(Cursor2 statement, String column) {
      int index = Cursor2.getColumnIndexOrThrow(statement, column);
      return statement.isNull(index) ? null : statement.getText(index);
   }

   /**
    * This getter does no null check, so it is used only for the required columns: createdAt, the
    * flags and the counts.
    */
   private static long number(Cursor2 statement, String column) {
      return statement.getLong(Cursor2.getColumnIndexOrThrow(statement, column));
   }

   /**
    * A NULL column gives null. Otherwise the stored double is narrowed to a float.
    */
   private static Float real(Cursor2 statement, String column) {
      int index = Cursor2.getColumnIndexOrThrow(statement, column);
      return statement.isNull(index) ? null : (float) statement.getDouble(index);
   }

   /**
    * A NULL column gives null. A stored value outside the int range wraps when it is cast.
    */
   private static Integer whole(Cursor2 statement, String column) {
      int index = Cursor2.getColumnIndexOrThrow(statement, column);
      return statement.isNull(index) ? null : (int) statement.getLong(index);
   }

   /** Deletes the profile [id]. */
   public final void delete(String id) {
      // An id that matches no row deletes nothing and does not throw.
      this.db.perform(false, true, connection -> {
         Cursor2 statement = ((Database) connection).query("DELETE FROM harness_models WHERE id = ?");
         try {
            statement.bindText(1, id);
            statement.step();
         } finally {
            statement.close();
         }
         return null;
      });
   }
}
