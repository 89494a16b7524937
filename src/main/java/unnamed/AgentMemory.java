/*
 * Holds one stored agent memory as immutable public fields, each also returned unchanged by a
 * matching getter. The class has no logic of its own, so every rule about these values is kept by
 * the code that builds the row.
 */
package unnamed;

/** A row of agent_memories. */
public final class AgentMemory {
   public final String id;
   public final String scope;
   public final String ownerId;
   public final String kind;
   public final String key;
   public final String value;
   public final String subjectKey;
   public final int revision;
   public final boolean pinned;
   /**
    * Kept as a boxed Long so it can be null. Its getter hands back that same nullable value, so a
    * caller that unboxes it without a null check throws.
    */
   public final Long expiresAt;
   public final long lastVerifiedAt;
   public final String volatility;
   public final long createdAt;
   public final long updatedAt;

   /**
    * Stores every argument as given, with no checks. A null String, an odd volatility or a
    * negative timestamp all pass through unchanged.
    */
   public AgentMemory(String id, String scope, String ownerId, String kind, String key, String value, String subjectKey, int revision,
         boolean pinned, Long expiresAt, long lastVerifiedAt, String volatility, long createdAt, long updatedAt) {
      this.id = id;
      this.scope = scope;
      this.ownerId = ownerId;
      this.kind = kind;
      this.key = key;
      this.value = value;
      this.subjectKey = subjectKey;
      this.revision = revision;
      this.pinned = pinned;
      this.expiresAt = expiresAt;
      this.lastVerifiedAt = lastVerifiedAt;
      this.volatility = volatility;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   public final String getId() {
      return this.id;
   }

   public final String getScope() {
      return this.scope;
   }

   public final String getOwnerId() {
      return this.ownerId;
   }

   public final String getKind() {
      return this.kind;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getValue() {
      return this.value;
   }

   public final String getSubjectKey() {
      return this.subjectKey;
   }

   public final int getRevision() {
      return this.revision;
   }

   public final boolean getPinned() {
      return this.pinned;
   }

   public final Long getExpiresAt() {
      return this.expiresAt;
   }

   public final long getLastVerifiedAt() {
      return this.lastVerifiedAt;
   }

   public final String getVolatility() {
      return this.volatility;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }
}
