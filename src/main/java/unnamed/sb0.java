/*
 * Holds a stroke width and an m67 brush. equals compares the widths through py1.b and the brushes
 * with equals, and toString formats the width through py1.c.
 */
package unnamed;

public final class sb0 {
    public final float a;
    public final m67 b;

    public sb0(float width, m67 brush) {
        this.a = width;
        this.b = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof sb0)) {
            return false;
        }
        sb0 other = (sb0) obj;
        return py1.b(this.a, other.a) && this.b.equals(other.b);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as the brush hash plus 31 times Float.hashCode of the width.
        return this.b.hashCode() + (Float.hashCode(this.a) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + py1.c(this.a) + ", brush=" + this.b + ')';
    }
}
