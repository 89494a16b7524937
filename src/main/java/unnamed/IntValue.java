/*
 * Wraps an int as a ConstantValue whose equality depends only on the wrapped number.
 */
package unnamed;

/** turns a primitive int into an object */
public final class IntValue implements ConstantValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof IntValue && (((IntValue) o).value == value);
    }

    @Override
    public final int hashCode() {
        // Uses the int itself as the hash, which stays consistent with equals.
        return value;
    }
}
