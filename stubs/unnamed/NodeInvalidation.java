package unnamed;

/** Stand-in for Compose ui's node invalidation helpers under a renamed name (UI host): the host applies nodes afresh on each composition. */
public final class NodeInvalidation {
   private NodeInvalidation() {
   }

   // a background node's shape changed: its outline is made again when drawn
   public static void onShapeChanged(ro4 node) {
   }
}
