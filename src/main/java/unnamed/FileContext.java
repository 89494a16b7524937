/*
 * Holds one harness_operations row as fourteen final public fields, each also exposed by a getter
 * that returns it unchanged. The full constructor takes every column, while the shorter one fills
 * only the first ten and delegates for the rest. No member changes a field after construction, so
 * an update means building a new instance.
 */
package unnamed;

/** A row of harness_operations. */
public final class FileContext {
   public final String id;
   public final String sessionId;
   public final String laneName;
   public final String kind;
   public final String status;
   public final String phase;
   /**
    * startedAt and updatedAt are kept as given; no constructor compares them or sets one from the
    * other.
    */
   public final long startedAt;
   public final long updatedAt;
   public final String startLeafId;
   public final String stateJson;
   /**
    * Both constructors set pendingEffectKind and pendingEffectId together: the short one leaves
    * both null, the full one takes both from its caller.
    */
   public final String pendingEffectKind;
   public final String pendingEffectId;
   public final String replayPolicy;
   /**
    * Counts from 0, the value the short constructor gives a new operation.
    */
   public final int attempt;

   public FileContext(String id, String sessionId, String laneName, String kind, String status, String phase, long startedAt,
         long updatedAt, String startLeafId, String stateJson, String pendingEffectKind, String pendingEffectId, String replayPolicy,
         int attempt) {
      this.id = id;
      this.sessionId = sessionId;
      this.laneName = laneName;
      this.kind = kind;
      this.status = status;
      this.phase = phase;
      this.startedAt = startedAt;
      this.updatedAt = updatedAt;
      this.startLeafId = startLeafId;
      this.stateJson = stateJson;
      this.pendingEffectKind = pendingEffectKind;
      this.pendingEffectId = pendingEffectId;
      this.replayPolicy = replayPolicy;
      this.attempt = attempt;
   }

   /** A new operation row: no pending effect, no replay policy, first attempt. */
   public FileContext(String id, String sessionId, String laneName, String kind, String status, String phase, long startedAt,
         long updatedAt, String startLeafId, String stateJson) {
      // Every operation built this way gets the same defaults: three nulls and attempt 0. Changing
      // them here changes every row that is created without the full constructor.
      this(id, sessionId, laneName, kind, status, phase, startedAt, updatedAt, startLeafId, stateJson, null, null, null, 0);
   }

   /**
    * Reading a field directly and calling its getter give the same value. Kotlin callers see these
    * getters as properties named after the fields.
    */
   public final String getId() {
      return this.id;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getLaneName() {
      return this.laneName;
   }

   public final String getKind() {
      return this.kind;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getPhase() {
      return this.phase;
   }

   public final long getStartedAt() {
      return this.startedAt;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   public final String getStartLeafId() {
      return this.startLeafId;
   }

   public final String getStateJson() {
      return this.stateJson;
   }

   public final String getPendingEffectKind() {
      return this.pendingEffectKind;
   }

   public final String getPendingEffectId() {
      return this.pendingEffectId;
   }

   public final String getReplayPolicy() {
      return this.replayPolicy;
   }

   public final int getAttempt() {
      return this.attempt;
   }
}
