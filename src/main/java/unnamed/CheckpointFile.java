package unnamed;

/**
 * One recorded file of a checkpoint. A null content means the file was absent.
 */
public final class CheckpointFile {
   public final String path;
   public final String content;

   public CheckpointFile(String path, String content) {
      super();
      this.path = path;
      this.content = content;
   }
}
