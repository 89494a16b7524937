package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Selects the checkpoint index files ("<id>.index.json") of a session folder.
 */
public final class EntryFilter implements FilenameFilter {
   public final int kind;

   public EntryFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean accept(File dir, String name) {
      return name.endsWith(".index.json");
   }
}
