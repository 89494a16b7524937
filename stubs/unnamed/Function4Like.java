package unnamed;


/** Function4 under a renamed name; the same type as op2. */
public interface Function4Like extends op2, FunctionValue {
}
