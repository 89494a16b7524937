package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.CollectionsKt under a renamed name. */
public final class ListUtils {
   private ListUtils() {
   }

   public static List sorted(Iterable items) {
      return CollectionsKt.sorted(items);
   }

   public static List sortedWith(Iterable items, Comparator comparator) {
      return CollectionsKt.sortedWith(items, comparator);
   }

   public static <T> T lastOrNull(List<? extends T> list) {
      return CollectionsKt.lastOrNull(list);
   }

   public static java.util.ArrayList plus(java.util.Collection items, Iterable more) {
      return new java.util.ArrayList(CollectionsKt.plus(items, more));
   }
}
