package unnamed;

/** Stand-in for a library type under a renamed name (the value ViewTransformProvider gives, the other value isSameKind takes). */
public interface TransformState {
}
