/*
 * Holds one session's value for a key and its update time in final fields, read back through plain
 * getters.
 */
package unnamed;

/** A row of agent_scratchpads. */
public class ScratchpadEntity {
   public final String sessionId;
   public final String key;
   public final String value;
   public final long updatedAt;

   /**
    * Takes updatedAt first, ahead of the text fields.
    */
   public ScratchpadEntity(long updatedAt, String sessionId, String key, String value) {
      this.sessionId = sessionId;
      this.key = key;
      this.value = value;
      this.updatedAt = updatedAt;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getValue() {
      return this.value;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }
}
