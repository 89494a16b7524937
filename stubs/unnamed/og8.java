package unnamed;

/** Stand-in for Compose graphics' WhitePoint under its obfuscated name (ColorSpaceConverter reads it so): a is toXyz. */
public final class og8 extends Illuminant {
   public og8(float x, float y) {
      super(x, y);
   }

   public float[] a() {
      return toXyz();
   }
}
