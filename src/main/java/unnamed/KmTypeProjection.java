/*
 * Pairs a variance with a type as an immutable value, and compares and hashes both fields with
 * null allowed in each. STAR is the projection with both fields null.
 */
package unnamed;

public final class KmTypeProjection {
    public final kotlin.metadata.KmVariance variance;
    public final kotlin.metadata.KmType type;

    public KmTypeProjection(kotlin.metadata.KmVariance variance, kotlin.metadata.KmType type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KmTypeProjection)) {
            return false;
        }
        KmTypeProjection that = (KmTypeProjection) other;
        // KmVariance is an enum, so a reference comparison is exact and also handles null.
        if (this.variance != that.variance) {
            return false;
        }
        return ObjectUtils.areEqual(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, so STAR hashes to 0; otherwise the result is 31 times the
        // variance hash plus the type hash.
        int result = (this.variance == null ? 0 : this.variance.hashCode()) * 31;
        return result + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }

    public static final KmTypeProjection STAR = new KmTypeProjection(null, null);
}
