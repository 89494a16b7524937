package unnamed;

import java.util.Comparator;

/**
 * Orders checkpoint entries by id, oldest first.
 */
public final class SortKeyComparator implements Comparator {
   public final int kind;

   public SortKeyComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      return Integer.compare(((CheckpointEntry) first).id, ((CheckpointEntry) second).id);
   }
}
