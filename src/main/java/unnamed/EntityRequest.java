package unnamed;

/** The harness_entries row as the branch queries read it; the insert adapter takes it as MessageRecord. */
public final class EntityRequest extends MessageRecord {
   public EntityRequest(long sequence, long createdAt, String id, String sessionId,
         String parentId, String entryType, String customType, String payloadJson) {
      super(sequence, createdAt, id, sessionId, parentId, entryType, customType, payloadJson);
   }
}
