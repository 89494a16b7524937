package unnamed;

/** The agent_scratchpads row as the scratchpad query reads it; the insert adapter takes it as ScratchpadEntity. */
public final class ScratchpadEntry extends ScratchpadEntity {
   public ScratchpadEntry(long updatedAt, String sessionId, String key, String value) {
      super(updatedAt, sessionId, key, value);
   }
}
