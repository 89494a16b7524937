/*
 * Wraps one rt3 and returns it from both A and F, typed as lo3 and as pt3.
 */
package unnamed;

public final class qt3 extends ft3 {
    public final rt3 V;

    public qt3(rt3 V) {
        this.V = V;
    }

    @Override
    public final lo3 A() {
        return V;
    }

    @Override
    public final pt3 F() {
        return V;
    }
}
