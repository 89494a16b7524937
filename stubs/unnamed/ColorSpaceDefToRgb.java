package unnamed;

/** Stand-in for Compose graphics' ColorSpace.adapt(Illuminant.D50) under a renamed name, as Connector uses it for an RGB space. */
public final class ColorSpaceDefToRgb {
   private ColorSpaceDefToRgb() {
   }

   public static ColorSpaceDef toRgb(ColorSpaceDef space) {
      RgbSpace rgb = (RgbSpace) space;
      Illuminant d50 = m31.v;
      if (fc0.q(rgb.illuminant, d50)) {
         return rgb;
      }
      float[] adaptation = fc0.m((float[]) v6.V.U, rgb.illuminant.toXyz(), d50.toXyz());
      return new RgbSpace(rgb.name, rgb.id, d50, fc0.J(adaptation, rgb.transform), rgb.oetf, rgb.eotf);
   }
}
