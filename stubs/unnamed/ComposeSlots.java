package unnamed;

import uihost.Nodes;

/** Stand-in for Compose's Updater under a renamed name (UI host). */
public final class ComposeSlots {
   private ComposeSlots() {
   }

   // Updater.set(setter, composer, value)
   public static void updateNode(Object setter, gr2 composer, Object value) {
      Nodes.set((ez) setter, composer, value);
   }

   // Updater.init(composer, block)
   public static void applyKeyHash(gr2 composer, Object block) {
      Nodes.init(composer, (ez) block);
   }

   // Updater.set(setter, composer, value)
   public static void set(Object setter, gr2 composer, Object value) {
      Nodes.set((ez) setter, composer, value);
   }

   // Updater.init(composer, block)
   public static void apply(gr2 composer, Object block) {
      Nodes.init(composer, (ez) block);
   }

   // Updater.init(composer, block)
   public static void reset(gr2 composer, Object block) {
      Nodes.init(composer, (ez) block);
   }

   // Updater.set(setter, composer, value)
   public static void update(Object setter, gr2 composer, Object value) {
      Nodes.set((ez) setter, composer, value);
   }

   // ChatContentLambda: Updater.set(block) for the composite key hash
   public static void runUpdate(gr2 composer, Object block) {
      applyKeyHash(composer, block);
   }
}
