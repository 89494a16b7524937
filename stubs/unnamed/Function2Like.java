package unnamed;

/** Function2 under a renamed name; the same type as mp2. */
public interface Function2Like extends mp2 {
}
