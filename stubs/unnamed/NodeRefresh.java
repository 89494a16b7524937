package unnamed;

/** Stand-in for Compose ui's node invalidation (invalidateDraw) under a renamed name (UI host): the host applies nodes afresh on each composition. */
public final class NodeRefresh {
   private NodeRefresh() {
   }

   public static void invalidate(ro4 node) {
   }
}
