/*
 * Each call prepares one statement on the given connection, runs it and closes it in finally, even
 * if stepping or reading throws. Kind 16 yields Unit, 17 a list of TerminalSessionEntity, and any
 * other kind an int.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import top.meltador.taixu.core.database.TerminalSessionEntity;

/**
 * SessionManager's work on terminal_sessions, run on the connection it is given; kind picks it.
 * 16 deletes every row. 17 reads every row in sortOrder. 18 gives the sortOrder after the highest
 * one (0 for an empty table).
 */
public final class SessionQuery implements ip2 {
   public final int kind;

   public SessionQuery(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object connection) {
      // Only 16 and 17 have cases, so any other kind runs the next-order query.
      switch (this.kind) {
         case 16: {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM `terminal_sessions`");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 17: {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT `sortOrder`, `createdAt`, `id`, `label`, `workingDirectory`, `distributionId` FROM `terminal_sessions` ORDER BY `sortOrder`");
            try {
               ArrayList rows = new ArrayList();
               while (statement.step()) {
                  // Indexes follow the SELECT list; sortOrder arrives as long and is cast to int.
                  rows.add(new TerminalSessionEntity((int) statement.getLong(0), statement.getLong(1), statement.getText(2),
                        statement.getText(3), statement.getText(4), statement.getText(5)));
               }
               return rows;
            } finally {
               statement.close();
            }
         }
         default: {
            // Rows at orders 0, 1 and 4 give MAX 4 and a result of 5; with no rows MAX is NULL,
            // NULL + 1 stays NULL, and COALESCE falls to 0.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COALESCE(MAX(`sortOrder`) + 1, 0) FROM `terminal_sessions`");
            try {
               statement.step();
               return (int) statement.getLong(0);
            } finally {
               statement.close();
            }
         }
      }
   }
}
