package unnamed;

/** Function3 under a renamed name; the same type as np2. */
public interface SuspendFunction2Holder extends np2 {
}
