package unnamed;

/** Stand-in for Compose ui's LayoutCoordinates as node callbacks receive them, under a renamed name. */
public interface ModifierEvent {
}
