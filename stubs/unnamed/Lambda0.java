package unnamed;


/** Function0 under a renamed name; the same type as xo2. */
public interface Lambda0 extends xo2 {
}
