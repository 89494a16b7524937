package unnamed;

/** Stand-in for kotlin.collections.ArraysKt under a renamed name. */
public final class ArrayUtils {
   private ArrayUtils() {
   }

   // joinToString(separator, prefix, postfix, limit, truncated, transform) with its default mask: bits 8 and 16 take
   // limit and truncated's defaults
   public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix,
         kotlin.jvm.functions.Function1 transform, int defaults) {
      return kotlin.collections.ArraysKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
   }

   public static java.util.Set toSet(Object[] items) {
      return kotlin.collections.ArraysKt.toSet(items);
   }

   public static java.util.List sorted(Object[] items, java.util.Comparator comparator) {
      return kotlin.collections.ArraysKt.sortedWith(items, comparator);
   }

   // ConverterFunction: ArraysKt.joinToString(bytes, separator, transform), other parameters at their defaults
   public static String join(byte[] items, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaults) {
      return kotlin.collections.ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
   }
}
