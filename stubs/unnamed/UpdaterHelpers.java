package unnamed;

/** The outlined compositeKeyHash update of a new node under a renamed holder (UI host): the same as fa1.j. */
public final class UpdaterHelpers {
   private UpdaterHelpers() {
   }

   // set the key hash, then the node's init block
   public static void setKeyHash(int hash, gr2 composer, NodeSetter setHash, gr2 composer2, NodeUpdate init) {
      oy2.K((ez) setHash, composer, Integer.valueOf(hash));
      oy2.I(composer2, (ez) init);
   }
}
