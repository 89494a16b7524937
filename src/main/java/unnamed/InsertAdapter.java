/*
 * Supplies the insert statement for three tables by kind and binds an entity's fields to its
 * placeholders. Kinds 5 and 7 share the workflow column list and bindWorkflow. They differ only on
 * a constraint conflict: 5 skips the row, 7 fails. Kind 6 replaces the conflicting log row.
 */
package unnamed;

/**
 * Insert adapters of PageLoader's tables: 5 adds a workflow unless one has its id, 6 writes a
 * run's log row, 7 is the plain insert of a workflow upsert (z).
 */
public final class InsertAdapter extends ArrayUtils2 {
   public final int kind;

   public InsertAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 5:
            return "INSERT OR IGNORE INTO `workflows` (`id`,`name`,`description`,`category`,`isBuiltin`,`slashCommand`,`jsonContent`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
         case 6:
            return "INSERT OR REPLACE INTO `workflow_execution_logs` (`executionId`,`workflowId`,`startTime`,`endTime`,`status`,`finalContextJson`) VALUES (?,?,?,?,?,?)";
         case 7:
            return "INSERT INTO `workflows` (`id`,`name`,`description`,`category`,`isBuiltin`,`slashCommand`,`jsonContent`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
         default:
            // The constructor takes any int; only 5, 6 and 7 give a statement.
            throw new IllegalArgumentException("InsertAdapter kind " + this.kind);
      }
   }

   @Override
   public final void bind(Cursor2 statement, Object entity) {
      // Every kind but 6 binds a workflow, so the entity must be a PageRequest there, and a
      // PageSink for 6, or the cast throws.
      if (this.kind == 6) {
         PageSink log = (PageSink) entity;
         statement.bindText(1, log.getExecutionId());
         statement.bindText(2, log.getWorkflowId());
         // bindLong takes the value first and the index second, unlike bindText and bindNull.
         statement.bindLong(log.getStartTime(), 3);
         // A run without an end time gets NULL in column 4.
         if (log.getEndTime() == null) {
            statement.bindNull(4);
         } else {
            statement.bindLong(log.getEndTime(), 4);
         }
         statement.bindText(5, log.getStatus());
         statement.bindText(6, log.getFinalContextJson());
      } else {
         bindWorkflow(statement, (PageRequest) entity);
      }
   }

   /** Binds the workflow's eight columns at 1 to 8, in the table's order. */
   static void bindWorkflow(Cursor2 statement, PageRequest workflow) {
      statement.bindText(1, workflow.getId());
      statement.bindText(2, workflow.getName());
      statement.bindText(3, workflow.getDescription());
      statement.bindText(4, workflow.getCategory());
      // isBuiltin goes in as 1 for true and 0 for false.
      statement.bindLong(workflow.isBuiltin() ? 1L : 0L, 5);
      // A workflow without a slash command gets NULL in column 6.
      if (workflow.getSlashCommand() == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, workflow.getSlashCommand());
      }
      statement.bindText(7, workflow.getJsonContent());
      statement.bindLong(workflow.getUpdatedAt(), 8);
   }

   /** Inserts entity on connection (a Database). */
   public final void insert(Object connection, Object entity) {
      // connection must be a da6, or the cast throws ClassCastException.
      O((da6) connection, entity);
   }
}
