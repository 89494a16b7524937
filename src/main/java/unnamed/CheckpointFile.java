package unnamed;

/**
 * One recorded file of a checkpoint. A null content means the file was absent.
 */
public final class CheckpointFile implements FileChange {
   public final String path;
   public final String content;

   public CheckpointFile(String path, String content) {
      super();
      this.path = path;
      this.content = content;
   }

   @Override
   public final String getPath() {
      return this.path;
   }

   /** The content to write back at recovery. */
   @Override
   public final String getBackup() {
      return this.content;
   }
}
