/*
 * Runs one statement on the connection passed to invoke, chosen by kind. Kind 0 returns an
 * ArrayList of PendingState, one per row, and the other kinds return Unit. Statements are closed
 * in a finally block, so they are released even when step throws.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * MessageRepository's work on mcp_servers, run on the connection it is given; kind picks it. 0 reads
 * every row in the order they were added, 1 deletes the row of id, 2 writes row through dao's adapter.
 */
public final class McpServerQuery implements ip2 {
   public final int kind;
   public final String id;
   public final MessageQueryDao dao;
   public final PendingState row;

   public McpServerQuery(int kind, String id, MessageQueryDao dao, PendingState row) {
      this.kind = kind;
      this.id = id;
      this.dao = dao;
      this.row = row;
   }

   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0: {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT `id`, `name`, `description`, `transportType`, `command`, `argsCiphertext`, `envCiphertext`, `serverUrl`, `isEnabled`, `isBuiltin`, `userToggled` FROM `mcp_servers` ORDER BY `rowid`");
            try {
               ArrayList rows = new ArrayList();
               while (statement.step()) {
                  // Columns are read by position in SELECT order, from 0 for id through 10 for
                  // userToggled. The three flag columns are integers, and any nonzero value reads
                  // as true.
                  rows.add(new PendingState(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3),
                        statement.getText(4), statement.getText(5), statement.getText(6), statement.getText(7), statement.getLong(8) != 0L,
                        statement.getLong(9) != 0L, statement.getLong(10) != 0L));
               }
               return rows;
            } finally {
               statement.close();
            }
         }
         case 1: {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM `mcp_servers` WHERE `id` = ?");
            try {
               // Binding positions start at 1. An id that matches no row deletes nothing and is
               // not an error.
               statement.bindText(1, this.id);
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         // Every kind other than 0 and 1 lands here and writes row through serverAdapter on the
         // same connection.
         default:
            this.dao.serverAdapter.O((da6) connection, this.row);
            return Unit.INSTANCE;
      }
   }
}
