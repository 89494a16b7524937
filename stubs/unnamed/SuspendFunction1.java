package unnamed;


/** Function1 under a renamed name; the same type as ip2. */
public interface SuspendFunction1 extends ip2, FunctionValue, ValueCallback {
}
