/*
 * Immutable value that pairs a float scale with a long pan and builds equality, hashing and text
 * form from both fields; pan is compared and printed through h05 helpers rather than as a plain
 * long.
 */
package unnamed;

public final class CanvasTransform {

    public final float scale;
    public final long pan;


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CanvasTransform) {
                CanvasTransform transform = (CanvasTransform) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Float.compare(this.scale, transform.scale) == 0 && h05.c(this.pan, transform.pan)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public CanvasTransform(float scale, long pan) {
        super();
        this.scale = scale;
        this.pan = pan;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode works on the same bit pattern that Float.compare uses, so the NaN and
        // signed-zero cases hash in line with equals.
        int multiplied = Float.hashCode(this.scale) * 31;
        return Long.hashCode(this.pan) + multiplied;
    }

    @Override
    public final String toString() {
        float f = this.scale;
        String str = h05.i(this.pan);
        StringBuilder stringBuilder = new StringBuilder("CanvasTransform(scale=");
        stringBuilder.append(f);
        stringBuilder.append(", pan=");
        stringBuilder.append(str);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
