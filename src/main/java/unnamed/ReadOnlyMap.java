/*
 * Exposes an androidx ScatterMap through java.util.Map without allowing changes. Lookups, size,
 * equality, hashing and the string form read the delegate on every call, so later changes to the
 * delegate show through. Each overridden mutating method throws UnsupportedOperationException. The
 * entry, key and value views are built on first request and cached, so repeated calls return the
 * same object.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import androidx.collection.ScatterMap;

public final class ReadOnlyMap implements Map, MapMarker {
    public final ScatterMap delegate;
    /**
     * Stays null until values() is first called; there is no locking, so two threads calling
     * values() at the same time may each build a view.
     */
    public ReadOnlyValuesView valuesCache;
    public ReadOnlyCollectionView keySetCache;
    public ReadOnlyCollectionView entrySetCache;

    public ReadOnlyMap(ScatterMap mapData) {
        super();

        this.delegate = mapData;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction mapRemappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mapComputeFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction mapRemappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache != null) {
            return this.entrySetCache;
        }

        // entrySet and keySet use the same view class, with argument 0 here and 1 in keySet.
        ReadOnlyCollectionView entryView = new ReadOnlyCollectionView(this.delegate, 0);
        this.entrySetCache = entryView;
        return entryView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Only another ReadOnlyMap with an equal delegate compares equal; any other Map with the
        // same entries compares false, because the classes must match exactly.
        if (other != null) {
            Class otherClass = other.getClass();
            if (ReadOnlyMap.class == otherClass) {
                return this.delegate.equals(((ReadOnlyMap) other).delegate);
            }
        }

        return false;
    }

    @Override
    public final Object get(Object key) {
        return this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also defers entirely to the delegate.
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        if (this.keySetCache != null) {
            return this.keySetCache;
        }

        ReadOnlyCollectionView readView = new ReadOnlyCollectionView(this.delegate, 1);
        this.keySetCache = readView;
        return readView;
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Throws even when the key and value do not match any entry.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Reads the delegate's _size field directly rather than calling a method.
        return this.delegate._size;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        if (this.valuesCache != null) {
            return this.valuesCache;
        }

        ReadOnlyValuesView valuesView = new ReadOnlyValuesView(this.delegate);
        this.valuesCache = valuesView;
        return valuesView;
    }
}
