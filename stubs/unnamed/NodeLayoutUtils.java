package unnamed;

/** Stand-in for an R8-merged holder under a renamed name: java.util.Arrays.copyOf. */
public final class NodeLayoutUtils {
   private NodeLayoutUtils() {
   }

   public static int[] copyOf(int[] values, int length) {
      return java.util.Arrays.copyOf(values, length);
   }
}
