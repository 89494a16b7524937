/*
 * Holds a stroke style: width, miter limit, cap, join and optional path effect. The constructor
 * applies defaults from a bitmask. `equals` and `hashCode` cover all five fields, and `toString`
 * names the cap and join values.
 */
package unnamed;

public final class we7 extends d12 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;
    public final wn e;

    public we7(float width, float miter, int cap, int join, wn pathEffect, int mask) {
        // Mask bits select defaults. Bit 2 sets miter to 4.0, bit 4 sets cap to 0, bit 8 sets join
        // to 0, and bit 16 sets the path effect to null. For example, mask 0x1E with width 2
        // yields (2, 4.0, 0, 0, null). Width is always taken from the argument.
        float miterValue = (mask & 2) != 0 ? 4.0F : miter;
        int capValue = (mask & 4) != 0 ? 0 : cap;
        int joinValue = (mask & 8) != 0 ? 0 : join;
        wn pathEffectValue = (mask & 0x10) != 0 ? null : pathEffect;
        this.a = width;
        b = miterValue;
        c = capValue;
        d = joinValue;
        e = pathEffectValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof we7)) {
            return false;
        }
        we7 that = (we7) other;
        float otherWidth = that.a;
        // Floats are compared with `==`, so two NaN widths or miters never count as equal.
        if (this.a == otherWidth && b == that.b && c == that.c && d == that.d) {
            if (!ff3.P(e, that.e)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains each field into the hash with a multiplier of 31, in width, miter, cap, join
        // order. A null path effect contributes 0.
        int widthHash = Float.hashCode(this.a) * 31;
        int miterHash = fa1.b(this.b, widthHash, 31);
        int capHash = di5.a(c, miterHash, 31);
        int joinHash = di5.a(d, capHash, 31);
        wn pathEffect = this.e;
        return joinHash + (pathEffect != null ? pathEffect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String joinName = "Unknown";
        int cap = this.c;
        // Cap 0, 1 and 2 map to Butt, Round and Square. Join 0, 1 and 2 map to Miter, Round and
        // Bevel. Any other value prints as "Unknown".
        String capName = cap == 0 ? "Butt" : cap == 1 ? "Round" : cap == 2 ? "Square" : "Unknown";
        int join = this.d;
        if (join == 0) {
            joinName = "Miter";
        } else if (join == 1) {
            joinName = "Round";
        } else if (join == 2) {
            joinName = "Bevel";
        }
        StringBuilder builder = di5.s("Stroke(width=", a, ", miter=", b, ", cap=");
        di5.A(builder, capName, ", join=", joinName, ", pathEffect=");
        return builder.append(e).append(")").toString();
    }
}
