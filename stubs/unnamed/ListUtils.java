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

   // CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform); mask 62 leaves all but the separator default
   public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
      return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
   }

   // CollectionsKt.take(items, n)
   public static List take(Iterable items, int n) {
      return CollectionsKt.take(items, n);
   }

   // CollectionsKt.drop(items, n)
   public static List drop(Iterable items, int n) {
      return CollectionsKt.drop(items, n);
   }
}
