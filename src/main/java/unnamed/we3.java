/*
 * Represents an intersection of types. The component types are kept in an insertion-ordered set.
 * `a` builds a type whose member scope combines the scopes of those components. `d` and `toString`
 * render the components sorted and joined with " & " inside braces. Equality compares the
 * component sets, and the hash is fixed at construction.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class we3 implements c58, d58 {
    public vt3 e;
    public final LinkedHashSet U;
    public final int V;

    public we3(AbstractCollection collection) {
        collection.isEmpty();
        U = new LinkedHashSet<>(collection);
        // The hash is computed once here, so `hashCode` returns it without walking the set. Equal
        // sets give equal hashes, which matches `equals`.
        V = U.hashCode();
    }

    public final b17 a() {
        x48.U.getClass();
        x48 attributes = x48.V;
        sj4 memberScope = oy4.t("member scope for intersection type", U);
        q0 refiner = new q0(12, this);
        return jl0.h0(attributes, this, i72.e, false, memberScope, refiner);
    }

    @Override
    public final Collection b() {
        return U;
    }

    @Override
    public final cs3 c() {
        // Built-ins come from the first component. An empty set would make `next()` throw
        // `NoSuchElementException`.
        cs3 builtIns = ((vt3) U.iterator().next()).e0().c();
        builtIns.getClass();
        return builtIns;
    }

    public final String d(ip2 renderer) {
        renderer.getClass();
        zc2 comparator = new zc2(4, renderer);
        // Components are sorted with a comparator built from `renderer`, so the output does not
        // depend on insertion order.
        return l31.s0(l31.M0(U, comparator), " & ", "{", "}", new ve3(0, renderer), 24);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof we3)) {
            return false;
        }
        LinkedHashSet otherTypes = ((we3) other).U;
        return U.equals(otherTypes);
    }

    @Override
    public final List getParameters() {
        return i72.e;
    }

    @Override
    public final int hashCode() {
        return V;
    }

    @Override
    public final i11 p() {
        return null;
    }

    @Override
    public final boolean s() {
        return false;
    }

    @Override
    public final String toString() {
        // `toString` uses `d` with the fixed renderer `v52.d0`.
        return d(v52.d0);
    }
}
