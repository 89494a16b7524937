/*
 * Pairs a vector value with an easing function for one keyframe element. Equality compares only
 * these two fields, while hashCode and toString also account for an arc mode fixed at 0 that is
 * never stored.
 */
package unnamed;

public final class VectorizedKeyframeSpecElementInfo {
    public final VectorValue vectorValue;
    public final EasingFunction easing;

    public VectorizedKeyframeSpecElementInfo(VectorValue vectorValue, EasingFunction easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VectorizedKeyframeSpecElementInfo)) return false;
        VectorizedKeyframeSpecElementInfo other = (VectorizedKeyframeSpecElementInfo) o;
        return ObjectUtils.areEqual(vectorValue, other.vectorValue) &&
               ObjectUtils.areEqual(easing, other.easing);
    }

    @Override
    public int hashCode() {
        int result = vectorValue.hashCode();
        result = 31 * result + easing.hashCode();
        // The arc-mode term is always 0, so the hash is 31 * (31 * vectorValue hash + easing
        // hash).
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        // The arc mode text is a fixed literal, so it reads the same for every instance.
        return "VectorizedKeyframeSpecElementInfo(" +
               "vectorValue=" + vectorValue +
               ", easing=" + easing +
               ", arcMode=ArcMode(value=0)" +
               ")";
    }
}
