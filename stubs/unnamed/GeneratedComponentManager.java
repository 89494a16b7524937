package unnamed;

/** Stand-in for Hilt's GeneratedComponentManager: what holds a component and builds it on first use. */
public interface GeneratedComponentManager {
   Object getOrCreateComponent();
}
