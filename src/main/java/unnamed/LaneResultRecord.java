/*
 * Holds one lane's finished result as immutable values: session, lane name, operation, outcome,
 * final entry, details as a JSON string, and completion time. It implements FileEntry, and each
 * getter returns its public final field unchanged.
 */
package unnamed;

/** A row of harness_lane_results. */
public final class LaneResultRecord implements FileEntry {
   public final String sessionId;
   public final String laneName;
   public final String operationId;
   public final String outcome;
   public final String finalEntryId;
   /**
    * Kept as raw text: nothing here parses or checks it, so readers must cope with malformed or
    * null JSON.
    */
   public final String detailsJson;
   public final long completedAt;

   /**
    * Parameters follow field order, unlike LaneRecord, whose constructor puts updatedAt first.
    */
   public LaneResultRecord(String sessionId, String laneName, String operationId, String outcome, String finalEntryId, String detailsJson,
         long completedAt) {
      this.sessionId = sessionId;
      this.laneName = laneName;
      this.operationId = operationId;
      this.outcome = outcome;
      this.finalEntryId = finalEntryId;
      this.detailsJson = detailsJson;
      this.completedAt = completedAt;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getLaneName() {
      return this.laneName;
   }

   public final String getOperationId() {
      return this.operationId;
   }

   public final String getOutcome() {
      return this.outcome;
   }

   public final String getFinalEntryId() {
      return this.finalEntryId;
   }

   public final String getDetailsJson() {
      return this.detailsJson;
   }

   public final long getCompletedAt() {
      return this.completedAt;
   }
}
