package unnamed;

/** R8-merged holder under a renamed name: Compose's BorderStrokeKt (UI host) and Hilt's EntryPoints. */
public final class EntryPointAccessors {
   private EntryPointAccessors() {
   }

   // BorderStroke(width, color)
   public static BorderStrokeSpec border(float width, long color) {
      return new BorderStrokeSpec(width, color);
   }

   // EntryPoints.get: the component of a component manager, as the entry point type
   public static Object getEntryPoint(Object component, Class entryPoint) {
      if (component instanceof GeneratedComponentManager) {
         return entryPoint.cast(((GeneratedComponentManager) component).getOrCreateComponent());
      }
      throw new IllegalStateException("Given component holder " + component.getClass() + " does not implement GeneratedComponent or GeneratedComponentManager");
   }

   // ChatContentLambda: BorderStroke(width, color) under its name
   public static BorderStrokeSpec create(float width, long color) {
      return border(width, color);
   }
}
