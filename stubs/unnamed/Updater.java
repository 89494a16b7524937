package unnamed;

import uihost.Nodes;

/** Stand-in for Compose's Updater under a renamed name (UI host). */
public final class Updater {
   private Updater() {
   }

   // Updater.set(setter, composer, value)
   public static void set(NodeSetter setter, UiComposer composer, Object value) {
      Nodes.set((ez) setter, composer, value);
   }

   // Updater.init(composer, block)
   public static void apply(UiComposer composer, KeyApplier block) {
      Nodes.init(composer, (ez) block);
   }

   // PluginComponentContent: Updater.set and Updater.init with the composer under the name Composer
   public static void set(NodeSetter setter, Composer composer, Object value) {
      Nodes.set((ez) setter, composer, value);
   }

   public static void initialize(Composer composer, NodeInitializer block) {
      Nodes.init(composer, (ez) block);
   }

   // NewProjectContent: Updater.set under its name
   public static void setNode(NodeUpdater setter, Composer composer, Object value) {
      Nodes.set((ez) setter, composer, value);
   }
}
