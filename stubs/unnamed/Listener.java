package unnamed;

/** Stand-in for a library listener interface under a renamed name; none of its members is called. */
public interface Listener {
}
