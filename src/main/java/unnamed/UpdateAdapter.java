/*
 * Builds and runs the SQL update for a workflow row: createQuery gives the statement text for kind
 * 26, bind fills its placeholders from the entity, and handle prepares the statement on the
 * connection, binds it, steps it once and closes it.
 */
package unnamed;

/** Update adapters (Room's EntityDeleteOrUpdateAdapter): 26 updates a workflow by its id. */
public final class UpdateAdapter {
   public final int kind;

   public UpdateAdapter(int kind) {
      this.kind = kind;
   }

   public final String createQuery() {
      if (this.kind == 26) {
         return "UPDATE OR ABORT `workflows` SET `id` = ?,`name` = ?,`description` = ?,`category` = ?,`isBuiltin` = ?,`slashCommand` = ?,`jsonContent` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      throw new IllegalArgumentException("UpdateAdapter kind " + this.kind);
   }

   public final void bind(Cursor2 statement, Object entity) {
      PageRequest workflow = (PageRequest) entity;
      InsertAdapter.bindWorkflow(statement, workflow);
      // The ninth placeholder is the WHERE clause's id, so the row changed is the one whose id
      // equals the workflow's id.
      statement.bindText(9, workflow.getId());
   }

   /** Updates entity's row on connection. */
   public final void handle(da6 connection, Object entity) {
      Cursor2 statement = connection.W(createQuery());
      try {
         bind(statement, entity);
         statement.step();
      } finally {
         statement.close();
      }
   }
}
