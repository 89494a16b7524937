package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin-stdlib's CollectionsKt members under an obfuscated name. */
public final class ListHelpers {
   private ListHelpers() {
   }

   // CollectionsKt.firstOrNull(List): the first element, or null for an empty list
   public static Object firstItem(List list) {
      return CollectionsKt.firstOrNull(list);
   }
}
