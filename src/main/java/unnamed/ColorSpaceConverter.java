/*
 * Converts a packed color from a source color space to a target color space through one 3×3 matrix
 * built in the constructor. a(long) unpacks four components with s31 and passes the first three
 * through the source space's p function. It then multiplies them by adaptationMatrix, passes the
 * results through the target space's m function, and repacks them with s58.c together with the
 * fourth component and the target space.
 */
package unnamed;

public final class ColorSpaceConverter extends uc1 {
    public final m16 sourceSpace2;
    public final m16 targetSpace;
    public final float[] adaptationMatrix;

    public ColorSpaceConverter(m16 sourceSpace, m16 targetSpace) {
        super(targetSpace, sourceSpace, targetSpace, null);
        this.sourceSpace2 = sourceSpace;
        this.targetSpace = targetSpace;
        float[] adaptation = (float[]) v6.V.U;
        og8 sourceWhitePoint = sourceSpace.d;
        float[] sourceTransform = sourceSpace.i;
        og8 targetWhitePoint = targetSpace.d;
        float[] targetInverseTransform = targetSpace.j;
        float[] matrix;
        // When fc0.q matches the two white points, the matrix is just fc0.J of the target's j
        // array and the source's i array.
        if (fc0.q(sourceWhitePoint, targetWhitePoint)) {
            matrix = fc0.J(targetInverseTransform, sourceTransform);
        } else {
            // Chromatically adapt both sides to the common reference white point first
            float[] sourceWhite = sourceWhitePoint.a();
            float[] targetWhite = targetWhitePoint.a();
            og8 referenceWhitePoint = m31.v;
            // Each side whose white point does not match m31.v is first combined through fc0.m
            // with the v6.V.U table, its own white and the fixed three-value white; the target
            // side then also goes through fc0.E. A side that already matches uses its own array
            // unchanged.
            float[] adaptedSource = !fc0.q(sourceWhitePoint, referenceWhitePoint)
                    ? fc0.J(fc0.m(adaptation, sourceWhite, new float[]{0.964212F, 1.0F, 0.825188F}), sourceTransform)
                    : sourceTransform;
            matrix = fc0.J(!fc0.q(targetWhitePoint, referenceWhitePoint)
                    ? fc0.E(fc0.J(fc0.m(adaptation, targetWhite, new float[]{0.964212F, 1.0F, 0.825188F}), targetSpace.i))
                    : targetInverseTransform,
                    adaptedSource);
        }
        adaptationMatrix = matrix;
    }

    @Override
    public final long a(long j) {
        float g = s31.g(j);
        float f = s31.f(j);
        float d = s31.d(j);
        // The fourth component skips the matrix and goes straight into the packed result.
        float c = s31.c(j);
        i16 p = this.sourceSpace2.p;
        float apply = (float) p.d(g);
        float apply2 = (float) p.d(f);
        float apply3 = (float) p.d(d);
        float[] fArr = this.adaptationMatrix;
        // The matrix is stored column by column: output row one uses fArr[0], fArr[3] and fArr[6],
        // so indices 0 to 2 form the first column.
        float m = fArr[6] * apply3 + (fArr[3] * apply2 + fArr[0] * apply);
        float m2 = fArr[7] * apply3 + (fArr[4] * apply2 + fArr[1] * apply);
        float m3 = fArr[8] * apply3 + (fArr[5] * apply2 + fArr[2] * apply);
        m16 target = this.targetSpace;
        i16 interpolator = target.m;
        return s58.c((float) interpolator.d(m), (float) interpolator.d(m2),
                (float) interpolator.d(m3), c, target);
    }
}
