package unnamed;

import java.util.Comparator;

/**
 * Orders checkpoint entries by id, oldest first; kind 24 orders methods by name (kotlin-reflect's
 * fake annotation constructor, MethodSignatureList).
 */
public final class SortKeyComparator implements Comparator {
   public final int kind;

   public SortKeyComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      if (kind == 24) {
         return ((java.lang.reflect.Method) first).getName().compareTo(((java.lang.reflect.Method) second).getName());
      }
      return Integer.compare(((CheckpointEntry) first).id, ((CheckpointEntry) second).id);
   }
}
