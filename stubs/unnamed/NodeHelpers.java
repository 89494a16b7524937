package unnamed;

import uihost.Nodes;

/** Stand-in for an outlined Compose node update under a renamed name (UI host). */
public final class NodeHelpers {
   private NodeHelpers() {
   }

   // sets the composite key hash, then runs the node's init block
   public static void setKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same, KeyApplier init) {
      Nodes.set((ez) setter, composer, hash);
      Nodes.init(composer, (ez) init);
   }
}
