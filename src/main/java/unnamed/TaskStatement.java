/*
 * Runs one statement on a database connection: kind 2 sets updatedAt of the harness_sessions row
 * with this id to this time, and any other kind throws.
 */
package unnamed;

import kotlin.Unit;

/** The chat's statements on a connection, by kind: 2 marks session id as updated at time. */
public final class TaskStatement implements ip2 {
   public final String id;
   public final int kind;
   public final long time;

   public TaskStatement(String id, int kind, long time) {
      this.id = id;
      this.kind = kind;
      this.time = time;
   }

   @Override
   public final Object invoke(Object connection) {
      if (this.kind != 2) {
         throw new IllegalArgumentException("TaskStatement kind " + this.kind);
      }
      Cursor2 statement = ((Database) connection).prepare("UPDATE harness_sessions SET updatedAt = ? WHERE id = ?");
      try {
         // The time fills the first placeholder and the id the second.
         statement.bindLong(this.time, 1);
         statement.bindText(2, this.id);
         statement.step();
      } finally {
         // Closed in finally, so the statement is released even when binding or stepping throws.
         statement.close();
      }
      return Unit.INSTANCE;
   }
}
