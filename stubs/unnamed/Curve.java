package unnamed;

/** Stand-in for the transfer functions and range of Compose graphics' Rgb colour space under a renamed name. */
public final class Curve {
   public final DoubleTransform encode;
   public final DoubleTransform decode;
   public final float min;
   public final float max;

   public Curve(DoubleTransform encode, DoubleTransform decode, float min, float max) {
      this.encode = encode;
      this.decode = decode;
      this.min = min;
      this.max = max;
   }
}
