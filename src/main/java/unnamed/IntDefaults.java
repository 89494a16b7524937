/*
 * Holds a static int constant of zero and builds a ZeroHolder with it at class initialization.
 */
package unnamed;

public abstract class IntDefaults {
    public static final int zero;

    static {
        int amount = 0;
        zero = amount;

        new ZeroHolder(amount);
    }
}
