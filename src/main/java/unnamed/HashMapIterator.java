/*
 * Walks an xc4 map slot by slot. Field e is the next slot, U records the slot just returned, and
 * the map's Y value bounds the walk. next() yields a uc4 for the slot in mode 0, and otherwise the
 * element at that slot of the map's U array. appendEntryTo and entryHashCode advance the same
 * cursor by one slot each call, to render or hash one key-value pair. Every stepping method calls
 * c() after advancing and calls gy3.o() once the slots run out.
 */
package unnamed;

import java.util.Iterator;

public final class HashMapIterator extends vc4 implements Iterator, nn3 {

    // 0 iterates entries, anything else iterates values
    public final int mode;

    public HashMapIterator(xc4 backingMap, int mode) {
        super(backingMap);
        this.mode = mode;
    }

    /**
     * The boolean is ignored; this always builds a mode 0 iterator.
     */
    public HashMapIterator(xc4 xc4Var, boolean marker) {
        this(xc4Var, 0);
    }

    public void appendEntryTo(StringBuilder sb) {
        int i = this.e;
        xc4 xc4Var = (xc4) this.W;
        if (i < xc4Var.Y) {
            this.e = i + 1;
            this.U = i;
            Object obj = xc4Var.e[i];
            // A key or value that is the map itself prints as (this Map) rather than appending the
            // map's own text into itself.
            if (obj == xc4Var) {
                sb.append("(this Map)");
            } else {
                sb.append(obj);
            }
            sb.append('=');
            Object[] objArr = (Object[]) xc4Var.U;
            objArr.getClass();
            Object obj2 = objArr[this.U];
            if (obj2 == xc4Var) {
                sb.append("(this Map)");
            }
            else {
                sb.append(obj2);
            }
            c();
            return;
        }
        gy3.o();
    }

    public int entryHashCode() {
        int i = this.e;
        xc4 xc4Var = (xc4) this.W;
        int i2 = 0;
        if (i < xc4Var.Y) {
            this.e = i + 1;
            this.U = i;
            Object obj = xc4Var.e[i];
            int hashCode = obj != null ? obj.hashCode() : 0;
            Object[] objArr = (Object[]) xc4Var.U;
            objArr.getClass();
            Object obj2 = objArr[this.U];
            if (obj2 != null) {
                i2 = obj2.hashCode();
            }
            // Uses the Map.Entry hash rule, key hash XOR value hash, with null counting as 0. For
            // example, a key hashing to 5 with a null value gives 5.
            int i3 = hashCode ^ i2;
            c();
            return i3;
        }
        gy3.o();
        return 0;
    }

    @Override
    public final Object next() {
        Object obj = null;
        int i = this.mode;
        switch (i) {
            case 0: {
                b();
                int i2 = this.e;
                xc4 xc4Var = (xc4) this.W;
                if (i2 < xc4Var.Y) {
                    this.e = i2 + 1;
                    this.U = i2;
                    // Mode 0 hands out a new uc4 bound to the map and slot i2, rather than the
                    // stored key or value.
                    obj = new uc4(xc4Var, i2);
                    c();
                } else {
                    gy3.o();
                }
                return obj;
            }
            default: {
                b();
                int i2 = this.e;
                xc4 xc4Var = (xc4) this.W;
                if (i2 < xc4Var.Y) {
                    this.e = i2 + 1;
                    this.U = i2;
                    Object[] objArr = (Object[]) xc4Var.U;
                    objArr.getClass();
                    obj = objArr[this.U];
                    c();
                } else {
                    gy3.o();
                }
                return obj;
            }
        }
    }
}
