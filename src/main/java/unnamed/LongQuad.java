/*
 * Immutable value of four longs; equality checks each pair with u78.a, and the hash chains the
 * four Long hashes through StateNames.c.
 */
package unnamed;

public final class LongQuad {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof LongQuad) {
                LongQuad quad = (LongQuad) other;
                long first = quad.first;
                final int i = s31.h;
                // All four pairs must match through u78.a, and && stops at the first pair that
                // does not match.
                if (u78.a(this.first, first) && u78.a(this.second, quad.second) && u78.a(this.third, quad.third) && u78.a(this.fourth, quad.fourth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public LongQuad(long first, long second, long third, long fourth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final int hashCode() {
        int i = s31.h;
        // Starts from first's hash times 31, folds in second and third through StateNames.c with
        // 31, then adds fourth's Long.hashCode unchanged.
        int add = StateNames.c(StateNames.c(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + add;
    }
}
