/*
 * Holds one provider call's usage as immutable values: the ids tying it to a session, operation
 * and entry, the provider and model, five token counts and a creation time. Fields are public and
 * final, and each getter returns its field unchanged.
 */
package unnamed;

/**
 * A row of harness_usage. The usage adapter writes sequence 0, no cost, adjustment 0 and no
 * details, so the row keeps only these fields.
 */
public final class LaneSession {
   public final String id;
   public final String sessionId;
   public final String operationId;
   public final String entryId;
   public final String provider;
   public final String modelId;
   /**
    * The five counts run input, output, reasoning, cache read, cache write, and the constructor
    * takes them in that order.
    */
   public final long inputTokens;
   public final long outputTokens;
   public final long reasoningTokens;
   public final long cacheReadTokens;
   public final long cacheWriteTokens;
   public final long createdAt;

   /**
    * Six Strings and six longs in a row, so swapping two ids or two counts still compiles and
    * silently misfiles a value. createdAt is the last long.
    */
   public LaneSession(String id, String sessionId, String operationId, String entryId, String provider, String modelId, long inputTokens,
         long outputTokens, long reasoningTokens, long cacheReadTokens, long cacheWriteTokens, long createdAt) {
      this.id = id;
      this.sessionId = sessionId;
      this.operationId = operationId;
      this.entryId = entryId;
      this.provider = provider;
      this.modelId = modelId;
      this.inputTokens = inputTokens;
      this.outputTokens = outputTokens;
      this.reasoningTokens = reasoningTokens;
      this.cacheReadTokens = cacheReadTokens;
      this.cacheWriteTokens = cacheWriteTokens;
      this.createdAt = createdAt;
   }

   public final String getId() {
      return this.id;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getOperationId() {
      return this.operationId;
   }

   public final String getEntryId() {
      return this.entryId;
   }

   public final String getProvider() {
      return this.provider;
   }

   public final String getModelId() {
      return this.modelId;
   }

   public final long getInputTokens() {
      return this.inputTokens;
   }

   public final long getOutputTokens() {
      return this.outputTokens;
   }

   public final long getReasoningTokens() {
      return this.reasoningTokens;
   }

   public final long getCacheReadTokens() {
      return this.cacheReadTokens;
   }

   public final long getCacheWriteTokens() {
      return this.cacheWriteTokens;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }
}
