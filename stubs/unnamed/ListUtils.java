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

   // joinToString$default(items, separator, prefix, postfix, limit, truncated, transform, mask): R8 dropped limit and
   // truncated; mask bits 2, 4 and 32 leave prefix, postfix and transform out
   public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
         kotlin.jvm.functions.Function1 transform, int defaults) {
      return kotlin.collections.CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix,
            (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
   }

   public static boolean contains(Iterable items, Object element) {
      return CollectionsKt.contains(items, element);
   }

   public static Object first(List list) {
      return CollectionsKt.first(list);
   }

   public static Object firstOrNull(List list) {
      return CollectionsKt.firstOrNull(list);
   }

   public static Object getOrNull(List list, int index) {
      return CollectionsKt.getOrNull(list, index);
   }

   public static java.util.Set toSet(Iterable items) {
      return CollectionsKt.toSet(items);
   }

   public static List toList(Iterable items) {
      return CollectionsKt.toList(items);
   }

   // sorted(): the names in their natural order
   public static List toOrderedList(Iterable items) {
      return CollectionsKt.sorted(items);
   }

   // withIndex()
   public static IndexedIterable withIndex(Iterable items) {
      return new IndexedIterable(items);
   }

   // CollectionsKt.plus(collection, element)
   public static List plus(java.util.Collection items, Object element) {
      return CollectionsKt.plus(items, element);
   }

   // CollectionsKt.take(items, n)
   public static List take(Iterable items, int n) {
      return CollectionsKt.take(items, n);
   }

   // CollectionsKt.drop(items, n)
   public static List drop(Iterable items, int n) {
      return CollectionsKt.drop(items, n);
   }

   // ConverterFunction: CollectionsKt.toList(items), a copy of the list
   public static List copyOf(Iterable items) {
      return CollectionsKt.toList(items);
   }

   // SuspendWorkflowTask.kt: joinToString$default under another name (the same arguments and mask)
   public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
         kotlin.jvm.functions.Function1 transform, int defaults) {
      return joinToString(items, separator, prefix, postfix, transform, defaults);
   }

   // SuspendWorkflowTask.kt: CollectionsKt.sortedWith(items, comparator)
   public static List sorted(Iterable items, Comparator comparator) {
      return CollectionsKt.sortedWith(items, comparator);
   }

   // ViewActionTask: CollectionsKt.firstOrNull(list)
   public static <T> T elementOrNull(List<? extends T> list) {
      return CollectionsKt.firstOrNull(list);
   }

   // DeferredAction: CollectionsKt.minus(collection, element)
   public static List minus(java.util.Collection items, Object element) {
      return CollectionsKt.minus(items, element);
   }

   // NewProjectContent: distinct(), windowed(size, step, partialWindows) (chunked)
   public static List distinct(Iterable items) {
      return CollectionsKt.distinct(items);
   }

   public static java.util.ArrayList chunked(Iterable items, int size, int step, boolean partialWindows) {
      return new java.util.ArrayList(CollectionsKt.windowed(items, size, step, partialWindows));
   }

   // WorkspaceContentLambda's self-heal notice: the package, its uid and the constraints it failed, one a line
   public static String buildMessage(String packageName, String uid, List failedConstraints) {
      StringBuilder message = new StringBuilder(packageName).append(" (").append(uid).append(")");
      for (Object constraint : failedConstraints) {
         message.append('\n').append(constraint);
      }
      return message.toString();
   }
}
