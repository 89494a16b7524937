/*
 * Most calls hand their arguments straight to the Kotlin standard library's CollectionsKt, so
 * their results follow that library; X0 builds a p93 over the items instead, and C0 copies the
 * joined list into a new ArrayList.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.CollectionsKt under its obfuscated name. */
public final class l31 {
   private l31() {
   }

   public static Object p0(List list, int index) {
      return CollectionsKt.getOrNull(list, index);
   }

   public static Object o0(List list) {
      return CollectionsKt.firstOrNull(list);
   }

   public static List R0(Iterable items) {
      return CollectionsKt.toList(items);
   }

   public static double g0(Iterable items) {
      return CollectionsKt.averageOfInt(items);
   }

   // CollectionsKt.plus(collection, element)
   public static List D0(java.util.Collection items, Object element) {
      return CollectionsKt.plus(items, element);
   }

   // Iterable.withIndex()
   public static p93 X0(Iterable items) {
      return new p93(items);
   }

   // CollectionsKt.single(list)
   public static Object H0(List list) {
      return CollectionsKt.single(list);
   }

   // CollectionsKt.plus(collection, elements)
   public static java.util.ArrayList C0(java.util.Collection items, Iterable elements) {
      return new java.util.ArrayList(CollectionsKt.plus(items, elements));
   }

   // distinct()
   public static List i0(Iterable items) {
      return kotlin.collections.CollectionsKt.distinct(items);
   }

   // CollectionsKt.toMutableSet(items): the distinct items in their order
   public static java.util.Set U0(Iterable items) {
      return CollectionsKt.toMutableSet(items);
   }

   // joinToString$default(items, separator, prefix, postfix, transform, mask): R8 dropped limit and truncated
   public static String s0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
         kotlin.jvm.functions.Function1 transform, int mask) {
      return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
            (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
   }

   // AgentDebugLogScreen: CollectionsKt.lastOrNull(list)
   public static Object w0(List list) {
      return CollectionsKt.lastOrNull(list);
   }

   // MessageSelectionTask (ChatMessageCollector the same): take(items, n), the first n items
   public static <T> List<T> N0(Iterable<? extends T> items, int n) {
      return CollectionsKt.take(items, n);
   }

   // ChatFunctionReference: toSet(items)
   public static <T> java.util.Set<T> V0(Iterable<? extends T> items) {
      return CollectionsKt.toSet(items);
   }

   // we3: CollectionsKt.sortedWith(items, comparator)
   public static List M0(Iterable items, java.util.Comparator comparator) {
      return CollectionsKt.sortedWith(items, comparator);
   }

   // List.first()
   public static Object m0(java.util.List list) {
      return kotlin.collections.CollectionsKt.first(list);
   }

   // takeLast(n)
   public static List O0(List items, int n) {
      return CollectionsKt.takeLast(items, n);
   }

   // CollectionsKt.toCollection(items, destination)
   public static java.util.Collection P0(Iterable items, java.util.Collection destination) {
      return kotlin.collections.CollectionsKt.toCollection(items, destination);
   }
}
