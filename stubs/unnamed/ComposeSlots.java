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

   // Updater.init(composer, block) under the name DoctorCardContent uses
   public static void update(gr2 composer, Object block) {
      Nodes.init(composer, (ez) block);
   }

   // Updater.set(setter, composer, value)
   public static void update(Object setter, gr2 composer, Object value) {
      Nodes.set((ez) setter, composer, value);
   }

   // BorderStroke(width, color) under the name ComposeLambda2 calls
   public static BorderStrokeSpec border(float width, long color) {
      return new BorderStrokeSpec(width, color);
   }

   // ChatContentLambda: Updater.set(block) for the composite key hash
   public static void runUpdate(gr2 composer, Object block) {
      applyKeyHash(composer, block);
   }
}
