/*
 * Collection view over an rc5 map that serves as its entry set in mode 0 and as its key set
 * otherwise. Lookups and removals go through to the map, add throws in both modes, and clear
 * empties the whole map. Size is the map's Y value in both modes. Entry iteration uses an n31 over
 * the map, and key iteration a uc5 built with eight fresh t38 objects per call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends p2 {
    public final rc5 backingMap;
    // 0 is the entry view, anything else the key view
    public final int mode;

    public MapCollectionView(int i, rc5 rc5Var) {
        super(0);
        this.mode = i;
        this.backingMap = rc5Var;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // The cast runs before the throw, so a non-entry argument fails with
                // ClassCastException instead of UnsupportedOperationException.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.backingMap.clear();
                return;
            default:
                this.backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    rc5 rc5Var = this.backingMap;
                    Object obj2 = rc5Var.get(key);
                    // A non-null stored value decides by equals. When get returns null, the entry
                    // matches only if its own value is null and containsKey confirms the key. For
                    // example, an entry (k, 1) against a null lookup gives false.
                    if (obj2 != null) {
                        return obj2.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && rc5Var.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.backingMap.containsKey(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return this.backingMap.Y;
            default:
                return this.backingMap.Y;
        }
    }

    @Override
    public final Iterator iterator() {
        Object mapEntryView;
        switch (this.mode) {
            case 0:
                mapEntryView = new n31(this.backingMap);
                return (Iterator) mapEntryView;
            default:
                s38[] s38VarArr = new s38[8];
                for (int i = 0; i < 8; i++) {
                    s38VarArr[i] = new t38(1);
                }
                return new uc5(this.backingMap, s38VarArr);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Passes both key and value to the map's two-argument remove and returns its
                    // result. Any object that is not an entry returns false.
                    return this.backingMap.remove(entry.getKey(), entry.getValue());
                }
                return false;
            default:
                boolean z = false;
                // containsKey is checked first, so the result is true exactly when the key was
                // present, even if the value it mapped to is null.
                if (this.backingMap.containsKey(obj)) {
                    this.backingMap.remove(obj);
                    z = true;
                }
                return z;
        }
    }
}
