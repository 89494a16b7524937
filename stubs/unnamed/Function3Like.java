package unnamed;


/** Function3 under a renamed name; the same type as np2. */
public interface Function3Like extends np2 {
}
