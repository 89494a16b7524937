/*
 * Iterates either a w82 vector or a primitive array, with kind choosing the source: 0 is the
 * vector, 1 bytes, 2 ints, 3 longs and any other value shorts. For arrays, index counts up from 0
 * and each next wraps the element in a wrapper object for its type. For the vector, index starts
 * from the vector's c field and counts down. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class PrimitiveArrayIterator implements Iterator, nn3 {
    public final int kind;
    public final Object array;
    public int index;

    /**
     * This constructor leaves index at 0; with kind 0 that makes hasNext false at once, because
     * the vector branch counts down.
     */
    public PrimitiveArrayIterator(int kind, Object array) {
        this.kind = kind;
        this.array = array;
    }

    public PrimitiveArrayIterator(w82 vector) {
        this.kind = 0;
        this.array = vector;
        // The vector branch counts index down from this starting value in next.
        this.index = vector.c;
    }

    @Override
    public final boolean hasNext() {
        // The vector branch has more while index is positive; array branches while index is below
        // the array length.
        switch (this.kind) {
            case 0:
                return this.index > 0;
            case 1:
                if (this.index < ((byte[]) this.array).length) {
                    return true;
                }
                return false;
            case 2:
                if (this.index < ((int[]) this.array).length) {
                    return true;
                }
                return false;
            case 3:
                if (this.index < ((long[]) this.array).length) {
                    return true;
                }
                return false;
            default:
                if (this.index < ((short[]) this.array).length) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        int position;
        switch (this.kind) {
            case 0:
                // Counts down the remaining elements so they come out from the front.
                lf5 vector = (w82) this.array;
                // The post-decrement reads index before lowering it: with c = 3, index goes 3, 2,
                // 1 and the positions read are 0, 1, 2.
                position = vector.c - this.index--;
                return vector.e[position];
            case 1:
                position = this.index;
                byte[] bytes = (byte[]) this.array;
                j78 byteElement = null;
                // All array branches follow this pattern: within bounds they advance index and
                // wrap the element, and past the end they call l10.r with the position as text,
                // leaving index unchanged and returning null if that call returns.
                if (position < bytes.length) {
                    this.index = position + 1;
                    // Bytes are wrapped in j78; the int, long and short branches use p78, u78 and
                    // z78 the same way.
                    byteElement = new j78(bytes[position]);
                } else {
                    l10.r(String.valueOf(position));
                }
                return byteElement;
            case 2:
                position = this.index;
                int[] ints = (int[]) this.array;
                p78 intElement = null;
                if (position < ints.length) {
                    this.index = position + 1;
                    intElement = new p78(ints[position]);
                } else {
                    l10.r(String.valueOf(position));
                }
                return intElement;
            case 3:
                position = this.index;
                long[] longs = (long[]) this.array;
                u78 longElement = null;
                if (position < longs.length) {
                    this.index = position + 1;
                    longElement = new u78(longs[position]);
                } else {
                    l10.r(String.valueOf(position));
                }
                return longElement;
            default:
                position = this.index;
                short[] shorts = (short[]) this.array;
                z78 shortElement = null;
                if (position < shorts.length) {
                    this.index = position + 1;
                    shortElement = new z78(shorts[position]);
                } else {
                    l10.r(String.valueOf(position));
                }
                return shortElement;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
