/*
 * Wraps an int array as a value key whose equality and hash follow the contents; the constructor
 * clones the input, so later edits to the caller's array don't reach it.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayKey {

    public final int[] values;

    public IntArrayKey(int[] iArr) {
        this.values = (int[]) iArr.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayKey)) {
            return false;
        }
        return Arrays.equals(this.values, ((IntArrayKey) obj).values);
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.values;
        if (iArr == null) {
            return 0;
        }
        int length = iArr.length;
        int hash = length + 1;
        // Starts from length + 1 and walks from the last element down. For {1,2}: 3, then 3*257 ^
        // 2 = 769, then 769*257 ^ 1 = 197632.
        while (--length >= 0) {
            hash = hash * 257 ^ iArr[length];
        }
        return hash;
    }
}
