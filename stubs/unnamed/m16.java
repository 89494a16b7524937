package unnamed;

/** Stand-in for Compose graphics' Rgb colour space under its obfuscated name (ColorSpaceConverter reads its fields so): d the white point, i the transform, j its inverse, p the eotf, m the oetf. */
public final class m16 extends RgbSpace {
   public final og8 d;
   public final float[] i;
   public final float[] j;
   public final i16 p;
   public final i16 m;

   public m16(String name, int id, og8 whitePoint, float[] transform, i16 oetf, i16 eotf) {
      super(name, id, whitePoint, transform, oetf, eotf);
      this.d = whitePoint;
      this.i = this.transform;
      this.j = this.inverseTransform;
      this.p = eotf;
      this.m = oetf;
   }
}
