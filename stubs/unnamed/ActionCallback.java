package unnamed;


/** Function0 under a renamed name; the same type as xo2. */
public interface ActionCallback extends xo2, FunctionValue {
}
