package unnamed;

import uihost.Nodes;

/** Stand-in for Compose's inlined SetCompositeKeyHash update under a renamed name (UI host). */
public final class KeyHashUpdates {
   private KeyHashUpdates() {
   }

   // sets the key hash on the current node, then runs its init block
   public static void update(int keyHash, gr2 composer, Object setter, gr2 sameComposer, Object block) {
      Nodes.set((ez) setter, composer, keyHash);
      Nodes.init(composer, (ez) block);
   }
}
