/*
 * Applies a Curve in one of two directions: mode 0 encodes and then clamps the result to [min,
 * max], and any other mode clamps the input first and then decodes.
 */
package unnamed;

public final class ScaledCurve implements DoubleTransform
{
    public final int mode;
    public final Curve curve;
    
    public ScaledCurve(final Curve curve, final int mode) {
        this.mode = mode;
        this.curve = curve;
    }
    
    @Override
    public final double apply(final double n) {
        final int mode = this.mode;
        final Curve curve = this.curve;
        switch (mode) {
            case 0: {
                return MathUtil.clamp(curve.encode.apply(n), curve.min, curve.max);
            }
            default: {
                return curve.decode.apply(MathUtil.clamp(n, curve.min, curve.max));
            }
        }
    }
}
