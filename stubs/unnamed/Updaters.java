package unnamed;

/** Stand-in for Compose's Updater under a renamed holder (UI host): the same as oy2. */
public final class Updaters {
   private Updaters() {
   }

   // Updater.set(setter, composer, value)
   public static void set(NodeSetter setter, gr2 composer, Object value) {
      oy2.K((ez) setter, composer, value);
   }

   // Updater.init(composer, block)
   public static void update(gr2 composer, NodeUpdate block) {
      oy2.I(composer, (ez) block);
   }
}
