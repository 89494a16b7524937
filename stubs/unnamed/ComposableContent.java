package unnamed;


/** Function2 under a renamed name; the same type as mp2. */
public interface ComposableContent extends mp2 {
}
