package unnamed;

/** Stand-in for kotlin-reflect's SimpleType under a renamed name. */
public interface BoundType extends SimpleType {
}
