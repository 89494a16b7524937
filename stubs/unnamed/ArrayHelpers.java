package unnamed;

/** Stand-in for kotlin.collections.ArraysKt under a renamed name. */
public final class ArrayHelpers {
   private ArrayHelpers() {
   }

   // ArraysKt.toSet(items)
   public static java.util.Set toSet(Object[] items) {
      return kotlin.collections.ArraysKt.toSet(items);
   }
}
