package unnamed;

/** Stand-in for a library type under a renamed name (the kind of a ProtocolSegment). */
public interface SegmentKind {
}
