/*
 * Inclusive int range from first to last, built on IntProgressionBase. It is empty when first is
 * greater than last. All empty ranges are equal and hash to -1, whatever their bounds.
 */
package unnamed;

public final class IntRange extends IntProgressionBase {
    /**
     * Bounds 1 and 0 make this range empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public final boolean contains(int i) {
        // Both ends are included, so 1..3 contains 3. An empty range contains no value.
        if (this.first <= i && i <= this.last) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges such as 5..2 and 1..0 skip the bound check and compare equal.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 1..3 hashes to 1*31 + 3 = 34.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
