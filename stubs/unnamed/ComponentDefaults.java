package unnamed;

/** Stand-in for a Material3 defaults object (IconButtonDefaults) under a renamed name (UI host): touched, never read. */
public final class ComponentDefaults {
   ComponentDefaults() {
   }
}
