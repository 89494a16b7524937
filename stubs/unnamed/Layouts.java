package unnamed;

/** Stand-in for R8 outlines under a renamed name (UI host): a node's key-hash update and a string build. */
public final class Layouts {
   private Layouts() {
   }

   // set(SetCompositeKeyHash, hash), then the node's init block
   public static void updateKeyHash(int hash, UiComposer composer, NodeSetter setHash, UiComposer composer2, NodeInit init) {
      uihost.Nodes.set((ez) setHash, composer, Integer.valueOf(hash));
      uihost.Nodes.init(composer2, (ez) init);
   }

   public static String appendWithSuffix(long value, String suffix, String text) {
      return text + value + suffix;
   }
}
