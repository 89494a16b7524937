package unnamed;

/** Stand-in for an R8-merged holder under a renamed name: java.util.Arrays.copyOf. */
public final class NodeLayoutUtils {
   private NodeLayoutUtils() {
   }

   public static int[] copyOf(int[] values, int length) {
      return java.util.Arrays.copyOf(values, length);
   }

   // The workflow canvas's place of a node not yet placed (R8 merged the app's NodeLayout.initialOffset here).
   public static long estimateNodeSize(top.meltador.taixu.core.model.workflow.WorkflowNode node, int index, float density) {
      return NodeLayout.initialOffset(node, index, density);
   }

   // BinaryField571Element: BouncyCastle's Arrays.hashCode(data, 0, len)
   public static int arrayHash(long[] data, int len) {
      return org.bouncycastle.util.Arrays.hashCode(data, 0, len);
   }
}
