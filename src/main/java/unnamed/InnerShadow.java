/*
 * Holds an inner-shadow description: a radius, an offset packed into a long, a color and an alpha,
 * with the blend mode fixed at 3. The constructor's bitmask chooses which arguments are replaced
 * by defaults. equals, hashCode and toString cover the same fields plus that fixed blend mode.
 */
package unnamed;

public final class InnerShadow {
    public final float radius;
    public final long offset;
    public final long color;
    public final float alpha;

    static {
        // Builds one instance with mask 31 when the class loads, then discards it.
        new InnerShadow(0, 0, 31);
    }

    public InnerShadow(float radius, float alpha, int defaultParams) {
        // Only bits 1 and 8 are checked. With mask 31 both are set, so radius becomes 24 and alpha
        // becomes 1, whatever values were passed.
        if ((defaultParams & 1) != 0) {
            radius = 24f;
        }

        // packed offset: zero in the high 32 bits, the radius bits in the low 32 bits
        long offset = (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;

        // The color comes from fixed inputs only, so it does not depend on any constructor
        // argument.
        long color = s31.b(0.15f, s31.b);

        if ((defaultParams & 8) != 0) {
            alpha = 1f;
        }

        this.radius = radius;
        this.offset = offset;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InnerShadow)) {
            return false;
        }
        InnerShadow other = (InnerShadow) obj;
        if (!ElevationDp.equal(this.radius, other.radius)) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }

        long otherColor = other.color;
        int colorField = s31.h;
        if (!ArrayUtils2.equal(this.color, otherColor)) {
            return false;
        }
        return Float.compare(this.alpha, other.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.radius) * 31;
        long offset = this.offset;
        result = StateNames.hashWith(result, 31, offset);
        long color = this.color;
        int colorField = s31.h;
        result = StateNames.hashWith(result, 31, color);
        result = fa1.b(this.alpha, result, 31);
        // Folds in the constant 3, the same blend mode that toString prints.
        result = Integer.hashCode(3) + result;
        return result;
    }

    @Override
    public final String toString() {
        return "InnerShadow(radius=" + ElevationDp.format(this.radius)
                + ", offset=" + OffsetFormat.format(this.offset)
                + ", color=" + s31.h(this.color)
                + ", alpha=" + this.alpha
                + ", blendMode=" + Builders.modeName(3) + ")";
    }
}
