package unnamed;

/** The harness_lanes row as the lane query reads it; the insert adapter takes it as LaneRecord. */
public final class FileOpOptions extends LaneRecord {
   public FileOpOptions(long updatedAt, String sessionId, String name, String leafId,
         String currentOperationId, String modelId, String thinkingLevel, boolean faulted) {
      super(updatedAt, sessionId, name, leafId, currentOperationId, modelId, thinkingLevel, faulted);
   }
}
