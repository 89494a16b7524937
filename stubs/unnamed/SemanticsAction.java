package unnamed;

/** Stand-in for a callback under a renamed name, given each scrollable semantics node found. */
public interface SemanticsAction extends ip2 {
}
