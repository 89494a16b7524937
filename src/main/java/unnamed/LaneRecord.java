/*
 * Holds one lane's row as immutable values: its session, name, leaf, current operation, model,
 * thinking level, fault flag and update time. Every field is public and final, and each getter
 * returns its field unchanged, so both ways of reading agree.
 */
package unnamed;

/** A row of harness_lanes. */
public class LaneRecord {
   public final String sessionId;
   public final String name;
   public final String leafId;
   public final String currentOperationId;
   public final String modelId;
   public final String thinkingLevel;
   public final boolean faulted;
   public final long updatedAt;

   /**
    * The constructor takes updatedAt first, not in field order, so a positional call that follows
    * the field list puts the timestamp in the wrong place.
    */
   public LaneRecord(long updatedAt, String sessionId, String name, String leafId, String currentOperationId, String modelId,
         String thinkingLevel, boolean faulted) {
      this.sessionId = sessionId;
      this.name = name;
      this.leafId = leafId;
      this.currentOperationId = currentOperationId;
      this.modelId = modelId;
      this.thinkingLevel = thinkingLevel;
      this.faulted = faulted;
      this.updatedAt = updatedAt;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getName() {
      return this.name;
   }

   public final String getLeafId() {
      return this.leafId;
   }

   public final String getCurrentOperationId() {
      return this.currentOperationId;
   }

   public final String getModelId() {
      return this.modelId;
   }

   public final String getThinkingLevel() {
      return this.thinkingLevel;
   }

   public final boolean getFaulted() {
      return this.faulted;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }
}
