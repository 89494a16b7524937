package unnamed;

/** Stand-in for the unidentified library's context that SegmentedLayout passes on to SegmentedBase. */
public interface LayoutContext {
}
