/*
 * Holds one plan row as values fixed at construction: every field is final and each getter returns
 * its field unchanged, so fields and getters read alike.
 */
package unnamed;

/** A row of agent_plans. */
public final class SessionEntity {
   public final String sessionId;
   public final String goal;
   /**
    * The steps stay JSON text here; nothing in this class parses them.
    */
   public final String stepsJson;
   public final String status;
   public final long updatedAt;

   public SessionEntity(String sessionId, String goal, String stepsJson, String status, long updatedAt) {
      this.sessionId = sessionId;
      this.goal = goal;
      this.stepsJson = stepsJson;
      this.status = status;
      this.updatedAt = updatedAt;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getGoal() {
      return this.goal;
   }

   public final String getStepsJson() {
      return this.stepsJson;
   }

   public final String getStatus() {
      return this.status;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }
}
