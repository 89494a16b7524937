package unnamed;


/** Function3 under a renamed name; the same type as np2. */
public interface SuspendFunction3 extends np2 {
}
