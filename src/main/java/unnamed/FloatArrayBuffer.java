/*
 * Growable float storage whose toArray copies only the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuffer extends BaseBuffer {
    public float[] data;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        float[] current = this.data;
        // Grows to twice the length or to minCapacity, whichever is larger: length 4 becomes 8 for
        // a request of 5, or 20 for 20.
        if (current.length < minCapacity) {
            int length = current.length * 2;
            if (minCapacity >= length) {
                length = minCapacity;
            }
            this.data = Arrays.copyOf(this.data, length);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
