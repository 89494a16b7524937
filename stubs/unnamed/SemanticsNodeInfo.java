package unnamed;

/** Stand-in for a scrollable semantics node found by a walk, under a renamed name: the node, its depth, its bounds and coordinator. */
public final class SemanticsNodeInfo {
   public final LayoutNodeLike node;
   public final int depth;
   public final Bounds bounds;
   public final ModifierEvent coordinator;

   public SemanticsNodeInfo(LayoutNodeLike node, int depth, Bounds bounds, ModifierEvent coordinator) {
      this.node = node;
      this.depth = depth;
      this.bounds = bounds;
      this.coordinator = coordinator;
   }
}
