package unnamed;

/** An R8 outline of Compose's node setup under a renamed holder (UI host). */
public final class NodeUpdates {
   private NodeUpdates() {
   }

   // set(SetCompositeKeyHash, hash), then the node's init block
   public static void setCompositeKeyHash(int hash, gr2 composer, Object setHash, gr2 composer2, Object init) {
      fa1.j(hash, composer, (NodeUpdater) setHash, composer2, (NodeCallback) init);
   }

   // Updater.set(setter, composer, value) and Updater.init(composer, block) (ComposeScreenLambda)
   public static void set(Object setter, gr2 composer, Object value) {
      uihost.Nodes.set((ez) setter, composer, value);
   }

   public static void applyKeyHash(gr2 composer, Object block) {
      uihost.Nodes.init(composer, (ez) block);
   }

   // ChatContentLambda: setCompositeKeyHash under its name
   public static void setCompositeHash(int hash, gr2 composer, Object setHash, gr2 composer2, Object init) {
      setCompositeKeyHash(hash, composer, setHash, composer2, init);
   }
}
