package unnamed;

/** Stand-in for protobuf-lite's ExtensionRegistryFactory under a renamed name: the full runtime's registry class, or null where it is absent. */
public final class RegistryLoader {
   public static final Class registryClass = load();

   private RegistryLoader() {
   }

   private static Class load() {
      try {
         return Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         return null;
      }
   }
}
