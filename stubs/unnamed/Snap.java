package unnamed;

/** The window edge a menu snaps to. */
public enum Snap {
   left,
   right
}
