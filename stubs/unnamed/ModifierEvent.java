package unnamed;

/** Stand-in for Compose's NodeCoordinator under a renamed name (the UI host places Views, so none is made). */
public interface ModifierEvent {
}
