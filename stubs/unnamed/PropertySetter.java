package unnamed;

/** A two-argument setter under a renamed name (a mutable property's setter, kotlin KMutableProperty1.Setter): the same type as mp2. */
public interface PropertySetter extends mp2 {
}
