/*
 * Packs a two-float velocity into one long, x in the high 32 bits and y in the low 32. The static
 * helpers unpack both halves, do the arithmetic per axis and repack, so they work on raw longs
 * without allocating. Instances wrap the long only for equality, hashing and text.
 */
package unnamed;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final Velocity wrap(long packedValue) {
        return new Velocity(packedValue);
    }

    public final long getPacked() {
        return this.packedValue;
    }

    // Mask bit 1 keeps the packed x, mask bit 2 keeps the packed y
    public static long copy(long packedValue, float x, float y, int mask) {
        if ((mask & 1) != 0) {
            x = Float.intBitsToFloat((int)(packedValue >> 32));
        }
        if ((mask & 2) != 0) {
            y = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
        }
        // Masking to 32 bits stops a negative y pattern from sign-extending over the x half when
        // the two are combined.
        long bitsX = Float.floatToRawIntBits(x) & 0xFFFFFFFFL;
        long bitsY = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return (bitsX << 32) | bitsY;
    }

    public static final boolean isZero(long packedValue) {
        // True only when both halves hold all-zero bits, so a negative zero on either axis does
        // not count.
        return packedValue == 0L;
    }

    public static final float getX(long packedValue) {
        return Float.intBitsToFloat((int)(packedValue >> 32));
    }

    public static final float getY(long packedValue) {
        return Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
    }

    public static final long minus(long packedValue, long v) {
        float vx = Float.intBitsToFloat((int)(packedValue >> 32)) - Float.intBitsToFloat((int)(v >> 32));
        float vy = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(v & 0xFFFFFFFFL));
        long bitsX = Float.floatToRawIntBits(vx) & 0xFFFFFFFFL;
        long bitsY = Float.floatToRawIntBits(vy) & 0xFFFFFFFFL;
        return (bitsX << 32) | bitsY;
    }

    public static final long plus(long packedValue, long v) {
        float vx = Float.intBitsToFloat((int)(packedValue >> 32)) + Float.intBitsToFloat((int)(v >> 32));
        float vy = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(v & 0xFFFFFFFFL));
        long bitsX = Float.floatToRawIntBits(vx) & 0xFFFFFFFFL;
        long bitsY = Float.floatToRawIntBits(vy) & 0xFFFFFFFFL;
        return (bitsX << 32) | bitsY;
    }

    /**
     * Scales both axes by k; for example k=2 on (1.0, -3.0) gives (2.0, -6.0).
     */
    public static final long times(float k, long packedValue) {
        float vx = Float.intBitsToFloat((int)(packedValue >> 32)) * k;
        float vy = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) * k;
        long bitsX = Float.floatToRawIntBits(vx) & 0xFFFFFFFFL;
        long bitsY = Float.floatToRawIntBits(vy) & 0xFFFFFFFFL;
        return (bitsX << 32) | bitsY;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Velocity) {
            long otherValue = ((Velocity)object).packedValue;
            // Compares raw bits, so 0.0 and -0.0 differ while identical NaN patterns match.
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public static String format(long packedValue) {
        // For x=1.0 and y=2.0 this gives "(1.0, 2.0) px/sec".
        return "(" + getX(packedValue) + ", " + getY(packedValue) + ") px/sec";
    }

    @Override
    public final String toString() {
        return Velocity.format(this.packedValue);
    }
}
