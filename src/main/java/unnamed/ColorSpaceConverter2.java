/*
 * Converts a packed color value between two color spaces. convert unpacks the red, green, blue and
 * alpha channels, gets x, y and z from the toXyz space, and optionally scales each of them by
 * whitePointScale. It then hands the result to destSpace.fromXyz together with sourceSpace. The
 * first constructor takes all four parts as given. The second derives them from two space
 * definitions and a mode number.
 */
package unnamed;

public class ColorSpaceConverter2 {
    public final ColorSpaceDef destSpace;
    public final ColorSpaceDef sourceSpace;
    public final ColorSpaceDef toXyz;
    public final float[] whitePointScale;

    public ColorSpaceConverter2(ColorSpaceDef colorSpaceDef, ColorSpaceDef sourceSpace, ColorSpaceDef destSpace, float[] fArr) {
        this.sourceSpace = colorSpaceDef;
        this.toXyz = sourceSpace;
        this.destSpace = destSpace;
        this.whitePointScale = fArr;
    }

    /**
     * A definition whose model matches the tested constant is replaced by
     * ColorSpaceDefToRgb.toRgb. A scale is computed only when i is 3; otherwise whitePointScale
     * stays null.
     */
    public ColorSpaceConverter2(ColorSpaceDef colorSpaceDef, ColorSpaceDef colorSpaceDef2, int i) {
        ColorSpaceDef rgb;
        ColorSpaceDef rgb2;
        float[] fArr = null;
        if (ColorModels.same(colorSpaceDef.model, 12884901888L)) {
            rgb = ColorSpaceDefToRgb.toRgb(colorSpaceDef);
        } else {
            rgb = colorSpaceDef;
        }
        if (ColorModels.same(colorSpaceDef2.model, 12884901888L)) {
            rgb2 = ColorSpaceDefToRgb.toRgb(colorSpaceDef2);
        } else {
            rgb2 = colorSpaceDef2;
        }
        float[] fArr2 = Builders.whitePoint;
        if (i == 3) {
            boolean firstMatches = ColorModels.same(colorSpaceDef.model, 12884901888L);
            boolean secondMatches = ColorModels.same(colorSpaceDef2.model, 12884901888L);
            // a scale is only needed when exactly one of both spaces has that model
            if ((!firstMatches || !secondMatches) && (firstMatches || secondMatches)) {
                // The definition that has the model supplies the illuminant, so it must be an
                // RgbSpace.
                Illuminant illuminant = ((RgbSpace) (!firstMatches ? colorSpaceDef2 : colorSpaceDef)).illuminant;
                float[] fArr3;
                if (firstMatches) {
                    fArr3 = illuminant.toXyz();
                } else {
                    fArr3 = fArr2;
                }
                if (secondMatches) {
                    fArr2 = illuminant.toXyz();
                }
                // Each channel is numerator over denominator. The numerator is the illuminant's
                // XYZ when the first definition matches, otherwise Builders.whitePoint. The
                // denominator is the illuminant's XYZ when the second matches, otherwise
                // whitePoint. For example, an illuminant of (a,b,c) over a white point of (d,e,f)
                // gives (a/d, b/e, c/f).
                fArr = new float[]{fArr3[0] / fArr2[0], fArr3[1] / fArr2[1], fArr3[2] / fArr2[2]};
            }
        }
        // sourceSpace keeps the second definition unconverted. It is passed as the last argument
        // to fromXyz.
        this.sourceSpace = colorSpaceDef2;
        this.toXyz = rgb;
        this.destSpace = rgb2;
        this.whitePointScale = fArr;
    }

    public long convert(long v) {
        float red = PackedColor.red(v);
        float green = PackedColor.green(v);
        float blue = PackedColor.blue(v);
        float alpha = PackedColor.alpha(v);
        ColorSpaceDef source = this.toXyz;
        // toXy returns two float bit patterns in one long: x in the upper 32 bits and y in the
        // lower 32 bits.
        long xy = source.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        float z = source.toZ(red, green, blue);
        float[] whitePointScale = this.whitePointScale;
        // A null scale leaves x, y and z unchanged.
        if (whitePointScale != null) {
            x *= whitePointScale[0];
            y *= whitePointScale[1];
            z *= whitePointScale[2];
        }
        return this.destSpace.fromXyz(x, y, z, alpha, this.sourceSpace);
    }
}
