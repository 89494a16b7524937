/*
 * Fail-fast Map.Entry view of one slot in a MapBuilder's parallel keys and values arrays. The
 * builder's modCount is captured at creation. getKey, getValue and setValue recheck it and throw
 * ConcurrentModificationException once the builder has changed. equals, hashCode and toString go
 * through those getters, so the same check applies.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MappedMarker {
    public final MapBuilder map;
    public final int index;

    public MapEntryView(MapBuilder mapBuilder, int i) {
        this.map = mapBuilder;
        this.index = i;
        // The field is assigned here even though it is declared below; Java allows the assignment
        // because it is inside the constructor.
        this.expectedModCount = mapBuilder.modCount;
    }

    public final int expectedModCount;

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Any Map.Entry implementation with an equal key and an equal value compares equal.
            if (ObjectUtils.equal(entry.getKey(), getKey()) && ObjectUtils.equal(entry.getValue(), getValue())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] stackValues = this.map.values;
        return stackValues[this.index];
    }

    @Override
    public final int hashCode() {
        int keyHash;
        Object key = getKey();
        int i = 0;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        // Key hash XOR value hash, with null counted as 0, as Map.Entry specifies. For example,
        // hashes 5 and 3 give 6.
        return keyHash ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        MapBuilder mapBuilder = this.map;
        // Mutability is checked before the values array is read or created.
        mapBuilder.checkIsMutable();
        Object[] stackValues = mapBuilder.values;
        // The values array is created lazily with the same length as keys, so the index is valid
        // in both arrays.
        if (stackValues == null) {
            int length = mapBuilder.keys.length;
            if (length >= 0) {
                stackValues = new Object[length];
                mapBuilder.values = stackValues;
            } else {
                Checks.fail("capacity must be non-negative.");
                return null;
            }
        }
        int i = this.index;
        Object obj2 = stackValues[i];
        // The previous value is returned, which is null when the array was just created.
        stackValues[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        // Formats the entry as "key=value".
        return getKey() + "=" + getValue();
    }
}
