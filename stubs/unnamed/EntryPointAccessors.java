package unnamed;

/** Stand-in for Hilt's EntryPoints under a renamed name. */
public final class EntryPointAccessors {
   private EntryPointAccessors() {
   }

   // EntryPoints.get: the component of a component manager, as the entry point type
   public static Object getEntryPoint(Object component, Class entryPoint) {
      if (component instanceof GeneratedComponentManager) {
         return entryPoint.cast(((GeneratedComponentManager) component).getOrCreateComponent());
      }
      throw new IllegalStateException("Given component holder " + component.getClass() + " does not implement GeneratedComponent or GeneratedComponentManager");
   }
}
