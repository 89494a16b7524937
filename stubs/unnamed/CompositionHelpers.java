package unnamed;

/** Stand-in for an R8 outline of Compose's node setup under a renamed name (UI host): the same as [fa1#j]. */
public final class CompositionHelpers {
   private CompositionHelpers() {
   }

   // set(SetCompositeKeyHash, hash), then the node's init block
   public static void setKeyHash(int hash, gr2 composer, Object setHash, gr2 composer2, Object init) {
      fa1.j(hash, composer, (NodeUpdater) setHash, composer2, (NodeCallback) init);
   }
}
