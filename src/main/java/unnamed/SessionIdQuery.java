package unnamed;

import kotlin.Unit;

/**
 * SessionManager's work on one terminal_sessions row, run on the connection it is given. Kind 11
 * deletes the row of id.
 */
public final class SessionIdQuery implements ip2 {
   public final String id;
   public final int kind;

   public SessionIdQuery(String id, int kind) {
      this.id = id;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object connection) {
      SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM `terminal_sessions` WHERE `id` = ?");
      try {
         statement.bindText(1, this.id);
         statement.step();
      } finally {
         statement.close();
      }
      return Unit.INSTANCE;
   }
}
