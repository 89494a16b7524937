/*
 * Holds a single float as a one-component animation vector: index 0 reads and writes value, every
 * other index reads 0.0f, and writes to it are ignored. Equality compares value with float ==, and
 * hashCode and toString are built from value as well.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVectorBase {
    public float value;

    public AnimationVector1D(float v1) {
        this.value = v1;
    }

    @Override
    public final float getComponent(int index) {
        // Any index but 0, negative ones included, yields 0.0f instead of throwing.
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final AnimationVectorBase copy() {
        return new AnimationVector1D(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void setComponent(int index, float value2) {
        if (index == 0) {
            this.value = value2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AnimationVector1D) && ((AnimationVector1D) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
