/*
 * Type substitution that maps only captured type constructors. Any other constructor yields null.
 * A star projection becomes an out-variance projection of its type, and other projections are
 * returned unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ProjectionTypeMapper extends TypeSubstitution {

    @Override
    public final ArgumentValue approximate(TypeConstructor qualifiers) {
        CapturedTypeConstructor captured;
        qualifiers.getClass();
        if (qualifiers instanceof CapturedTypeConstructor) {
            captured = (CapturedTypeConstructor) qualifiers;
        } else {
            captured = null;
        }
        if (captured == null) {
            return null;
        }
        if (captured.getProjection().isStarProjection()) {
            return new TypeProjection(captured.getProjection().getType(), Variance.OUT_VARIANCE);
        }
        return captured.getProjection();
    }
}
