/*
 * Holds one install_tasks row as final fields: distro and tool ids, the operation, its state and
 * message, and start and update times in milliseconds. The four-argument constructor starts a task
 * with state "RUNNING" and stamps both times from the clock. The getters only hand back the
 * fields.
 */
package unnamed;

/** A row of install_tasks. */
public final class InstallTask {
   public final String distroId;
   public final String toolId;
   public final String operation;
   public final String state;
   public final String message;
   public final long startedAt;
   public final long updatedAt;

   public InstallTask(String distroId, String toolId, String operation, String state, String message, long startedAt, long updatedAt) {
      this.distroId = distroId;
      this.toolId = toolId;
      this.operation = operation;
      this.state = state;
      this.message = message;
      this.startedAt = startedAt;
      this.updatedAt = updatedAt;
   }

   /** A task that starts now, RUNNING, with its first message. */
   public InstallTask(String distroId, String toolId, String operation, String message) {
      // The clock is read once per argument, so startedAt and updatedAt can differ by a
      // millisecond if it ticks between the two calls.
      this(distroId, toolId, operation, "RUNNING", message, System.currentTimeMillis(), System.currentTimeMillis());
   }

   public final String getDistroId() {
      return this.distroId;
   }

   public final String getToolId() {
      return this.toolId;
   }

   public final String getOperation() {
      return this.operation;
   }

   public final String getState() {
      return this.state;
   }

   public final String getMessage() {
      return this.message;
   }

   public final long getStartedAt() {
      return this.startedAt;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }
}
