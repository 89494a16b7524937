/*
 * Prepares a select on install_logs and binds first as distroId and second as toolId. It then
 * steps through the rows and turns each into an InstallLogEntity, returning them as a list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A query run on a connection. Kind 5, the only one the app creates, reads the install log of the
 * distro in first and the tool in second, oldest entry first.
 */
public final class QueryLambda implements ip2 {
   public final int kind;
   public final String first;
   public final String second;

   public QueryLambda(int kind, String first, String second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object connection) {
      // Sorting by id after createdAt keeps entries with the same timestamp in a fixed order.
      SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM install_logs WHERE distroId = ? AND toolId = ? ORDER BY createdAt, id");
      try {
         statement.bindText(1, this.first);
         statement.bindText(2, this.second);
         // Indexes are looked up by name once, before stepping, so the column order of SELECT *
         // does not matter; a missing column throws here.
         int id = CursorUtil.getColumnIndexOrThrow(statement, "id");
         int distroId = CursorUtil.getColumnIndexOrThrow(statement, "distroId");
         int toolId = CursorUtil.getColumnIndexOrThrow(statement, "toolId");
         int event = CursorUtil.getColumnIndexOrThrow(statement, "event");
         int message = CursorUtil.getColumnIndexOrThrow(statement, "message");
         int createdAt = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
         ArrayList logs = new ArrayList();
         // The loop stops when step reports no more rows; a pair with no log gives an empty list.
         while (statement.step()) {
            logs.add(new InstallLogEntity(statement.getLong(id), statement.getText(distroId), statement.getText(toolId), statement.getText(event),
                  statement.getText(message), statement.getLong(createdAt)));
         }
         return logs;
      } finally {
         // Runs even when a column lookup or a read throws, so the statement is always closed.
         statement.close();
      }
   }
}
