/*
 * Holds one harness_entries row as final public fields with matching getters. The full constructor
 * takes every column, including sequence. The shorter one is for rows not yet stored.
 */
package unnamed;

/** A row of harness_entries. */
public class MessageRecord {
   public final long sequence;
   public final String id;
   public final String sessionId;
   public final String parentId;
   public final long createdAt;
   public final String entryType;
   public final String customType;
   public final String payloadJson;

   /**
    * Note the argument order: sequence and createdAt come before the id strings, unlike the order
    * of the fields, so callers must pass them by position.
    */
   public MessageRecord(long sequence, long createdAt, String id, String sessionId, String parentId, String entryType, String customType,
         String payloadJson) {
      this.sequence = sequence;
      this.id = id;
      this.sessionId = sessionId;
      this.parentId = parentId;
      this.createdAt = createdAt;
      this.entryType = entryType;
      this.customType = customType;
      this.payloadJson = payloadJson;
   }

   /** A new row: sequence 0 leaves the number to the database. */
   public MessageRecord(long createdAt, String id, String sessionId, String parentId, String entryType, String customType, String payloadJson) {
      // Only sequence differs from the full constructor; every other value passes through
      // unchanged.
      this(0L, createdAt, id, sessionId, parentId, entryType, customType, payloadJson);
   }

   public final long getSequence() {
      return this.sequence;
   }

   public final String getId() {
      return this.id;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getParentId() {
      return this.parentId;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final String getEntryType() {
      return this.entryType;
   }

   public final String getCustomType() {
      return this.customType;
   }

   public final String getPayloadJson() {
      return this.payloadJson;
   }
}
