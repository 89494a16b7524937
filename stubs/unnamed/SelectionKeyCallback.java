package unnamed;

/** Function2 under a renamed name (a selection and its key, DeferredAction kind 2); the same type as mp2. */
public interface SelectionKeyCallback extends mp2 {
}
