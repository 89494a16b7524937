/*
 * Holds one row of agent_approval_requests, which the approval query blocks build from a
 * statement's current row; every field is final, and the alias getters give the same values under
 * other names.
 */
package unnamed;

/** A row of agent_approval_requests. */
public final class ApprovalRequest {
   public final String id;
   public final String sessionId;
   public final String toolCallId;
   public final String toolName;
   public final String argumentsJson;
   public final String workspace;
   public final String riskLevel;
   public final String reason;
   public final String summary;
   /**
    * The query blocks set this to 'approved' or 'expired', or to any string a status update
    * passes; the pending list queries return only rows still 'pending'.
    */
   public final String status;
   /**
    * The pending list sorts by this and then by id, so requests created in the same millisecond
    * keep a fixed order.
    */
   public final long createdAt;
   /**
    * This is boxed so it can be null: the row reader maps a NULL column to null, and the approve,
    * expire and status updates fill it with their own time.
    */
   public final Long resolvedAt;
   /**
    * This may be null, because the reader maps a NULL column to null; getRunId returns it
    * unchanged.
    */
   public final String operationId;
   public final String argsHash;
   /**
    * The check is strict, so at now equal to expiresAt the request is expired: with expiresAt 1000
    * and now 1000 it is marked expired, dropped from the observed lists and no longer counted as
    * approved.
    */
   public final long expiresAt;

   public ApprovalRequest(String id, String sessionId, String toolCallId, String toolName, String argumentsJson, String workspace,
         String riskLevel, String reason, String summary, String status, long createdAt, Long resolvedAt, String operationId,
         String argsHash, long expiresAt) {
      this.id = id;
      this.sessionId = sessionId;
      this.toolCallId = toolCallId;
      this.toolName = toolName;
      this.argumentsJson = argumentsJson;
      this.workspace = workspace;
      this.riskLevel = riskLevel;
      this.reason = reason;
      this.summary = summary;
      this.status = status;
      this.createdAt = createdAt;
      this.resolvedAt = resolvedAt;
      this.operationId = operationId;
      this.argsHash = argsHash;
      this.expiresAt = expiresAt;
   }

   public final String getId() {
      return this.id;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getToolCallId() {
      return this.toolCallId;
   }

   public final String getToolName() {
      return this.toolName;
   }

   public final String getArgumentsJson() {
      return this.argumentsJson;
   }

   public final String getWorkspace() {
      return this.workspace;
   }

   public final String getRiskLevel() {
      return this.riskLevel;
   }

   public final String getReason() {
      return this.reason;
   }

   public final String getSummary() {
      return this.summary;
   }

   public final String getStatus() {
      return this.status;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final Long getResolvedAt() {
      return this.resolvedAt;
   }

   public final String getOperationId() {
      return this.operationId;
   }

   public final String getArgsHash() {
      return this.argsHash;
   }

   public final long getExpiresAt() {
      return this.expiresAt;
   }

   /** The names the approval check reads: argsHash, argumentsJson and operationId. */
   public final String getArgsDigest() {
      return this.argsHash;
   }

   public final String getArgs() {
      return this.argumentsJson;
   }

   public final String getRunId() {
      return this.operationId;
   }

   /** The names the approval resolver reads: toolCallId, and workspace (where the call runs). */
   public final String getCallId() {
      return this.toolCallId;
   }

   public final String getSource() {
      return this.workspace;
   }
}
