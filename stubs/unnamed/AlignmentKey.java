package unnamed;

/** Stand-in for a Compose alignment (an alignment line a placeable may measure) under a renamed name. */
public interface AlignmentKey {
}
