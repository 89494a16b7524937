/*
 * Converts between encoded RGB and XYZ through the column-major transform; toXy packs x's raw
 * float bits into the high half of the long and y's into the low half.
 */
package unnamed;

/**
 * Stand-in for Compose graphics' Rgb colour space under a renamed name: its white point (illuminant), the transform to
 * XYZ and its inverse, and its transfer functions (oetf encodes, eotf decodes).
 */
public class RgbSpace extends ColorSpaceDef {
   public static final long RGB_MODEL = 12884901888L;
   public final Illuminant illuminant;
   public final float[] transform;
   public final float[] inverseTransform;
   public final i16 oetf;
   public final i16 eotf;

   public RgbSpace(String name, int id, Illuminant illuminant, float[] transform, i16 oetf, i16 eotf) {
      super(name, RGB_MODEL, id);
      this.illuminant = illuminant;
      this.transform = transform;
      this.inverseTransform = fc0.E(transform);
      this.oetf = oetf;
      this.eotf = eotf;
   }

   @Override
   public long toXy(float r, float g, float b) {
      float v0 = (float) this.eotf.d(r);
      float v1 = (float) this.eotf.d(g);
      float v2 = (float) this.eotf.d(b);
      float[] m = this.transform;
      float x = m[0] * v0 + m[3] * v1 + m[6] * v2;
      float y = m[1] * v0 + m[4] * v1 + m[7] * v2;
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
   }

   @Override
   public float toZ(float r, float g, float b) {
      float[] m = this.transform;
      return m[2] * (float) this.eotf.d(r) + m[5] * (float) this.eotf.d(g) + m[8] * (float) this.eotf.d(b);
   }

   @Override
   public long fromXyz(float x, float y, float z, float a, ColorSpaceDef colorSpace) {
      float[] m = this.inverseTransform;
      float r = (float) this.oetf.d(m[0] * x + m[3] * y + m[6] * z);
      float g = (float) this.oetf.d(m[1] * x + m[4] * y + m[7] * z);
      float b = (float) this.oetf.d(m[2] * x + m[5] * y + m[8] * z);
      return PackedColor.pack(r, g, b, a, colorSpace);
   }
}
