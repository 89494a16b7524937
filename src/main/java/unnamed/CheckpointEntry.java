package unnamed;

import java.util.List;

/**
 * One checkpoint of a session: its id, label fields and the files it recorded, in saved order.
 */
public final class CheckpointEntry {
   public final int id;
   public final String label;
   public final String detail;
   public final String tag;
   public final List files;

   public CheckpointEntry(int id, String label, String detail, String tag, List files) {
      super();
      this.id = id;
      this.label = label;
      this.detail = detail;
      this.tag = tag;
      this.files = files;
   }

   /** The recorded files, as recovery reads them. */
   @SuppressWarnings("unchecked")
   public final List<FileChange> getChanges() {
      return (List<FileChange>) this.files;
   }
}
