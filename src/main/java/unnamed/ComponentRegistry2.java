/*
 * Stores registered xr2 values in a map under an sc2 key built from the xr2's d.e number and its a
 * object. A key equal to an existing one replaces that entry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry2 implements ExtensionRegistry {

    public static final int EMPTY_KEY = 0;
    public final Map entries;

    static {
        new ComponentRegistry2(0);
    }

    public ComponentRegistry2(){
        entries = new HashMap();
    }

    public ComponentRegistry2(int i) {
        // Collections.EMPTY_MAP is immutable, so register only works on instances made with the
        // no-argument constructor.
        entries = Collections.EMPTY_MAP;
    }

    public final void register(xr2 xr2Var) {
        l2 reified = xr2Var.a;
        int number = xr2Var.d.e;
        sc2 sc2Var = new sc2(number, reified);
        this.entries.put(sc2Var, xr2Var);
    }
}
